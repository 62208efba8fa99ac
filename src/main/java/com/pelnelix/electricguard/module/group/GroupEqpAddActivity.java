/*
 * Lets the user pick which devices belong to a group, whose id comes from the intent extra
 * "groupId". Loading runs as a chain. The full device query fills groupAllEqpList. On success, the
 * group's own query under the same search text fills groupHaveEqpList. restructureData then ticks
 * the matching rows and hands the list to the adapter. A separate unfiltered query keeps the
 * group's current members in groupHaveAlreadyEqpList, so that submitting can keep members the
 * search hides. A successful save posts a sticky type-3 EventBusBean carrying the group id and
 * closes the screen.
 */
package com.pelnelix.electricguard.module.group;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.google.gson.Gson;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.GroupeqpaddActivityBinding;
import com.pelnelix.electricguard.module.EventBusBean;
import com.pelnelix.electricguard.module.home.HomeGroupFragmentEqpListResponse;
import com.pelnelix.electricguard.net.ResponseModel;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.utils.ToastUtils;
import com.pelnelix.electricguard.weights.UpdateLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class GroupEqpAddActivity extends BaseActivity<GroupViewModel, GroupeqpaddActivityBinding> {
    String groupId;
    private GroupEqpAddAdapter groupEqpEditAddAdapter;

    /**
     * Full candidate list for the current search; each response of queryAllEqpList replaces it,
     * and setGroupEqp reads the ticks from it.
     */
    List<HomeGroupFragmentEqpListResponse.ListBean> groupAllEqpList = new ArrayList<>();
    /**
     * Group members that match the current search; they are used only to pre-tick candidate rows.
     */
    List<HomeGroupFragmentEqpListResponse.ListBean> groupHaveEqpList = new ArrayList<>();
    /**
     * Every current member regardless of search, loaded once from initView; setGroupEqp sets the
     * select flags on these rows.
     */
    private List<HomeGroupFragmentEqpListResponse.ListBean> groupHaveAlreadyEqpList = new ArrayList<>();
    /**
     * Null until the first text change, so the first queries go out with a null search value.
     */
    private String searchValue;

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.groupeqpadd_activity;
    }

    @Override
    public void initView() {
        StatusBarTools.setStatusTextColor(GroupEqpAddActivity.this, true);
        binding.setOnClickListener(this);
        groupId = getIntent().getStringExtra("groupId");

        binding.geqpaaSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change reruns the whole query chain with the trimmed text, so the
                // rows and their ticks are rebuilt from the new responses.
                searchValue = s.toString().trim();
                queryAllEqpList();
            }
        });

        binding.geqpaaEqplistRv.setLayoutManager(new UpdateLinearLayoutManager(this));
        groupEqpEditAddAdapter = new GroupEqpAddAdapter(groupAllEqpList);
        // Toggles the tick on the tapped row, taken from the list the adapter displays.
        groupEqpEditAddAdapter.setOnItemClickListener((adapter, view, position) -> {
            boolean select = groupEqpEditAddAdapter.getData().get(position).isSelect();
            groupEqpEditAddAdapter.getData().get(position).setSelect(!select);
            groupEqpEditAddAdapter.notifyDataSetChanged();
        });

        binding.geqpaaEqplistRv.setAdapter(groupEqpEditAddAdapter);
        queryAllEqpList();
        // Runs alongside the chained queries; its result is only read when the confirm button is
        // pressed.
        queryGroupEqpHaveList();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.geqpaa_back_iv:
                onBackPressed();
                break;
            case R.id.geqpaa_sure_bt:
                setGroupEqp();
                break;
        }
    }

    private void queryAllEqpList() {
        // Same query as queryGroupEqpList but with "-1" in the slot where the others pass groupId;
        // the member query starts only after this one succeeds, so restructureData sees both
        // lists.
        mViewModel.queryGroupListByPage("1", "200", "-1", searchValue).observe(this, resource -> resource.handler(new OnCallback<HomeGroupFragmentEqpListResponse>() {
            @Override
            public void onSuccess(HomeGroupFragmentEqpListResponse data) {
                groupAllEqpList = data.getList();
                queryGroupEqpList();
            }
        }));
    }

    void queryGroupEqpList() {
        mViewModel.queryGroupListByPage("1", "200", groupId, searchValue).observe(this, resource -> resource.handler(new OnCallback<HomeGroupFragmentEqpListResponse>() {
            @Override
            public void onSuccess(HomeGroupFragmentEqpListResponse data) {
                groupHaveEqpList = data.getList();
                restructureData();
            }
        }));
    }

    private void queryGroupEqpHaveList() {
        mViewModel.queryGroupListByPage("1", "200", groupId, "").observe(this, resource -> resource.handler(new OnCallback<HomeGroupFragmentEqpListResponse>() {
            @Override
            public void onSuccess(HomeGroupFragmentEqpListResponse data) {
                groupHaveAlreadyEqpList = data.getList();
            }
        }));
    }

    /**
     * Compares every candidate with every filtered member by eqpNumber and ticks the matches; it
     * never clears a tick. For example, candidates A, B, C and member B leave only B ticked.
     */
    void restructureData() {
        for (int i = 0; i < groupAllEqpList.size(); i++) {
            for (int j = 0; j < groupHaveEqpList.size(); j++) {
                if (TextUtils.equals(groupAllEqpList.get(i).getEqpNumber(), groupHaveEqpList.get(j).getEqpNumber())) {
                    groupAllEqpList.get(i).setSelect(true);
                }
            }
        }
        groupEqpEditAddAdapter.setNewData(groupAllEqpList);
    }

    /**
     * Builds the group's complete new member list: each current member is sent either as a ticked
     * row or through groupHaveAlreadyEqpList, and no number is sent twice. Example: members A and
     * B, a search showing A and C with both ticked gives a selection of [A, C]; A is marked and B
     * is not, so the body holds [B, A, C].
     */
    private void setGroupEqp() {
        Map<String, Object> params = new HashMap<>();
        List<Object> eqpList = new ArrayList<>();
        List<String> selectEqpList = new ArrayList<>();
        for (int i = 0; i < groupAllEqpList.size(); i++) {
            if (groupAllEqpList.get(i).isSelect()) {
                selectEqpList.add(groupAllEqpList.get(i).getEqpNumber());
            }
        }

        // Current members that are selected again are marked, so they are only sent once below
        if (groupHaveAlreadyEqpList.size() > 0) {
            for (int i = 0; i < groupHaveAlreadyEqpList.size(); i++) {
                for (int j = 0; j < selectEqpList.size(); j++) {
                    if (TextUtils.equals(groupHaveAlreadyEqpList.get(i).getEqpNumber(), selectEqpList.get(j))) {
                        groupHaveAlreadyEqpList.get(i).setSelect(true);
                    }
                }
            }
        }

        // Members left unmarked above go first; these include members the current search hides.
        if (groupHaveAlreadyEqpList.size() > 0) {
            for (int i = 0; i < groupHaveAlreadyEqpList.size(); i++) {
                if (!groupHaveAlreadyEqpList.get(i).isSelect()) {
                    eqpList.add(groupHaveAlreadyEqpList.get(i).getEqpNumber());
                }
            }
        }

        eqpList.addAll(selectEqpList);
        // Empty only when nothing is ticked and the group had no members; then a toast asks for a
        // selection and no request is sent.
        if (eqpList.size() > 0) {
            params.put("eqpList", eqpList);
            // The group id goes under "id" here, while the delete request on the list screen uses
            // "groupId".
            params.put("id", groupId);
            String json = new Gson().toJson(params);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
            mViewModel.setGroupEqp(requestBody).observe(this, resource -> resource.handler(new OnCallback<ResponseModel>() {
                @Override
                public void onSuccess(ResponseModel data) {
                    // Type 3 with this group id is the event the group device list screen listens
                    // for to reload.
                    EventBus.getDefault().postSticky(new EventBusBean(3, groupId));
                    ToastUtils.showToast("添加设备成功");
                    finish();
                }
            }));
        } else {
            ToastUtils.showToast("请选择设备");
        }
    }
}
