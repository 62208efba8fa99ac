/*
 * Lets the user choose which devices belong to a group whose id and name arrive as intent extras.
 * The activity fetches the group's device list from the server, optionally filtered by the search
 * text, and marks each entry in or out of the group. Taps toggle an entry's inGroup flag and add
 * or remove its device number in selectEqpList. The confirm button sends that selection and
 * returns its size to the caller. Every view update is posted as a message to WeakHandler: what 2
 * redraws the list and count, 11 and 12 hide or show the search button.
 */
package com.pelnelix.electricguard.module.groupsetting;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.base.BaseApplication;
import com.pelnelix.electricguard.http.DefaultResponseListener;
import com.pelnelix.electricguard.http.HttpCallback;
import com.pelnelix.electricguard.http.HttpModel;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.tools.ToastUtil;
import com.pelnelix.electricguard.weights.UpdateLinearLayoutManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class GroupEeActivity extends BaseActivity {

    @BindView(R.id.et_search_groupee)
    EditText etSearchGroupee;
    @BindView(R.id.bt_search_groupee)
    Button btSearchGroupee;
    @BindView(R.id.rv_switchbox_groupee)
    RecyclerView rvSwitchboxGroupee;
    @BindView(R.id.tv_eenumber_groupee)
    TextView tvEenumberGroupee;
    /**
     * keyWord starts empty and is replaced by the trimmed search text on every edit. It is sent
     * with each fetch.
     */
    private GroupEeAdapter groupEeAdapter;
    private WeakHandler weakHandler;
    private String keyWord = "";
    private String id;
    private String name;
    /**
     * Counts calls to initSelectEqpList. Only the first call, made for the first non-empty result,
     * seeds the selection from the server's inGroup flags.
     */
    private int first = 0;
    /**
     * The adapter is built over this same list, and every handler changes it in place before
     * asking for a redraw.
     */
    private List<GroupEeResponse> eqpList = new ArrayList<>();
    /**
     * Device numbers currently chosen. The list outlives searches, so a device picked under one
     * keyword stays selected after the list is fetched again with another.
     */
    private List<String> selectEqpList = new ArrayList<>();

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.groupee_activity);
        StatusBarTools.setStatusTextColor(this,true);
        // Both extras are passed to the list fetch and to the save request. A missing extra
        // reaches the server as null.
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
    }

    @Override
    public void initView() {
        weakHandler = new WeakHandler(this);
        rvSwitchboxGroupee.setLayoutManager(new UpdateLinearLayoutManager(this));
        groupEeAdapter = new GroupEeAdapter(eqpList);
        // Toggles one device. If inGroup is "1", it is set to "0" and the number is removed from
        // the selection. Otherwise it is set to "1" and the number is added. Null, empty or any
        // other value counts as not in the group.
        groupEeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GroupEeResponse se = eqpList.get(position);
                if (se.getInGroup() != null && !TextUtils.isEmpty(se.getInGroup()) && TextUtils.equals("1", se.getInGroup())) {
                    eqpList.get(position).setInGroup("0");
                    removeSelectEqp(eqpList.get(position).getEqpNumber());
                } else {
                    eqpList.get(position).setInGroup("1");
                    selectEqpList.add(eqpList.get(position).getEqpNumber());
                }
                // Message 2 redraws the list and updates the selected-count label.
                weakHandler.sendEmptyMessage(2);
            }
        });
        rvSwitchboxGroupee.setAdapter(groupEeAdapter);
        // The search button is hidden while the field has focus and shown again when focus leaves
        // it.
        etSearchGroupee.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    weakHandler.sendEmptyMessage(11);
                } else {
                    weakHandler.sendEmptyMessage(12);
                }
            }
        });
        etSearchGroupee.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit clears the shown list and redraws it empty before the refetch, so old
                // results disappear until the new response arrives.
                String kw = s.toString().trim();
                keyWord = kw;
                eqpList.clear();
                weakHandler.sendEmptyMessage(2);
                getElectricBoxList();
            }
        });
        // First load, using the empty initial keyword.
        getElectricBoxList();
    }

    @OnClick({R.id.ib_back_groupee, R.id.bt_sure_groupee})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back_groupee:
                onBackPressed();
                break;
            case R.id.bt_sure_groupee:
                setGroupEqpList();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing pending messages stops a delayed redraw from running after destroy. Nulling the
        // handler makes initeqpListSelect return early for responses that arrive later.
        if (weakHandler != null) {
            weakHandler.removeCallbacksAndMessages(null);
            weakHandler = null;
        }
    }

    /**
     * Before handling a message, it checks that the activity is still reachable through the weak
     * reference. The views and lists themselves are read through the enclosing instance.
     */
    private class WeakHandler extends Handler {
        private final WeakReference<GroupEeActivity> weakReference;

        public WeakHandler(GroupEeActivity activity) {
            this.weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            GroupEeActivity act = weakReference.get();
            if (act != null) {
                switch (msg.what) {
                    case 2:
                        groupEeAdapter.setList(eqpList);
                        tvEenumberGroupee.setText("选中" + selectEqpList.size()+"个设备");
                        break;
                    case 11:
                        btSearchGroupee.setVisibility(View.GONE);
                        break;
                    case 12:
                        btSearchGroupee.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
    }

    private void setGroupEqpList() {
        // Sends the group id, the group name and the whole selection.
        HttpModel.SetGroupEqpList(id, name, selectEqpList, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String response, String errorMsg) {
                if (TextUtils.equals("success", errorMsg)) {
                    Intent intent = new Intent();
                    // The selection size is returned as a string extra under "number", together
                    // with RESULT_OK.
                    intent.putExtra("number",selectEqpList.size()+"");
                    setResult(RESULT_OK,intent);
                    finish();
                } else {
                    // Any failure shows the same fixed toast rather than the server's message.
                    ToastUtil.show(BaseApplication.getInstance(), "暂无设备数据，请先添加设备");
                }
            }
        }));
    }

    public void getElectricBoxList() {
        HttpModel.getGroupAllEqpList(id, keyWord, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String response, String errorMsg) {
                if (TextUtils.equals("success", errorMsg)) {
                    // Parses the response as a JSON array of devices.
                    List<GroupEeResponse> resp = JSONObject.parseArray(response, GroupEeResponse.class);
                    // A null or empty result leaves eqpList as it was and shows a toast. After a
                    // search edit, the list was already cleared, so it stays empty.
                    if (resp != null && resp.size() > 0) {
                        eqpList.clear();
                        eqpList.addAll(resp);
                        // The order matters. The selection is seeded first, on the first fetch
                        // only. Then every item's flag is rewritten from the selection, so choices
                        // made earlier survive a refetch.
                        initSelectEqpList();
                        initeqpListSelect();
                    } else {
                        ToastUtil.show(BaseApplication.getInstance(), "无符合条件的设备");
                    }
                } else {
                    ToastUtil.show(BaseApplication.getInstance(), errorMsg);
                }
            }
        }));
    }

    private void initSelectEqpList() {
        if (first < 1) {//刚进界面的时候，将已经是组员的设备加到列表中
            for (int i = 0; i < eqpList.size(); i++) {
                String s = eqpList.get(i).getInGroup();
                if (s != null && !TextUtils.isEmpty(s) && TextUtils.equals("1", s)) {
                    selectEqpList.add(eqpList.get(i).getEqpNumber());
                }
            }
        }
        // Incremented on every call, so later fetches skip the seeding.
        first++;
    }

    /**
     * Removes the entries equal to the given device number.
     */
    private void removeSelectEqp(String number) {
        for (int i = 0; i < selectEqpList.size(); i++) {
            if (TextUtils.equals(number, selectEqpList.get(i))) {
                selectEqpList.remove(i);
            }
        }
    }

    private void initeqpListSelect() {//处理是否刚选中状态
        // The handler is null only after onDestroy. Returning here stops a late response from
        // posting a redraw.
        if (weakHandler == null) {
            return;
        }
        // With nothing selected, every item is cleared to "0" and redrawn at once.
        if (selectEqpList.size() <= 0) {
            for (GroupEeResponse e : eqpList) {
                e.setInGroup("0");
            }
            weakHandler.sendEmptyMessage(2);
            return;
        }
        // Each item's flag is recomputed from the selection. For example, with selection ["A"] and
        // list A, B, item A becomes "1" and item B becomes "0", whatever the server sent.
        for (int i = 0; i < eqpList.size(); i++) {
            eqpList.get(i).setInGroup("0");
            for (int j = 0; j < selectEqpList.size(); j++) {
                if (TextUtils.equals(eqpList.get(i).getEqpNumber(), selectEqpList.get(j))) {
                    eqpList.get(i).setInGroup("1");
                }
            }
        }
        // This redraw is posted 500 ms later, unlike the immediate one in the empty-selection
        // case.
        weakHandler.sendEmptyMessageDelayed(2, 500);
    }

}
