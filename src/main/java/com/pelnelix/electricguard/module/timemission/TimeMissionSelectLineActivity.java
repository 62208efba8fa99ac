/*
 * Lets the user pick one or more lines of a device for a timed task, then returns the choice to
 * the caller as comma-separated addresses and names. initView reads the device number, the earlier
 * address list and the mode from the intent. It then wires up the list and pull-to-refresh and
 * calls queryLinesInfo. That call's success callback passes the returned lines to updateData,
 * which filters and preselects them before handing them to the adapter. eqpLineList is the list
 * that clicks toggle and the adapter shows, so each change to it is followed by
 * notifyDataSetChanged; the confirm button ends the screen with RESULT_OK.
 */
package com.pelnelix.electricguard.module.timemission;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.TimemissionselectlineAtivityBinding;
import com.pelnelix.electricguard.module.EqpLinesInfoResponse;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/*
 * 功能描述：线路选择界面
 */
public class TimeMissionSelectLineActivity extends BaseActivity<TimeMissionViewModel, TimemissionselectlineAtivityBinding> {
    private String eqpNumber = ""; //设备编号
    /**
     * Holds the comma-separated addresses chosen earlier; updateData marks the matching lines as
     * selected.
     */
    private String pathAddr = ""; //线路路地址
    /**
     * Any non-empty value turns on batch mode, which lets lines with status "err" be selected too;
     * null or empty blocks those lines.
     */
    private String type = ""; //是否是批量
    TimeMissionSelectLineAdapter timeMissionSelectLineAdapter; //适配器
    /**
     * onSuccess replaces this with the response's list, and updateData then hands it to the
     * adapter through setNewData, so later toggles and clears act on the rows that are shown.
     */
    List<EqpLinesInfoResponse.PathListBean> eqpLineList = new ArrayList<>(); //线路列表

    @Override
    public void initView() {
        StatusBarTools.setStatusTextColor(this, true);
        binding.setOnClickListener(this);
        // getStringExtra gives null for a missing extra, which overwrites the empty defaults; the
        // later checks on type and pathAddr allow for that.
        eqpNumber = getIntent().getStringExtra("eqpNumber");
        pathAddr = getIntent().getStringExtra("pathAddr");
        type = getIntent().getStringExtra("type");
        binding.tmslaRefreshSl.setColorSchemeColors(Color.rgb(51, 166, 255));
        binding.tmslaRefreshSl.setOnRefreshListener(() -> {
            // Clears the shown rows first so stale lines disappear while the new query runs.
            eqpLineList.clear();
            timeMissionSelectLineAdapter.notifyDataSetChanged();
            queryLinesInfo(eqpNumber);
        });
        binding.tmslaSelectlistshowRv.setLayoutManager(new LinearLayoutManager(this));
        timeMissionSelectLineAdapter = new TimeMissionSelectLineAdapter(eqpLineList);
        timeMissionSelectLineAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Outside batch mode, a line whose status is "err" cannot be toggled and a toast
            // explains why; in batch mode every line toggles.
            if (type != null && !TextUtils.isEmpty(type)) {
                boolean select = eqpLineList.get(position).isSelect();
                eqpLineList.get(position).setSelect(!select);
                timeMissionSelectLineAdapter.notifyDataSetChanged();
            } else {
                if (!TextUtils.equals("err", eqpLineList.get(position).getPathStatus())) {
                    boolean select = eqpLineList.get(position).isSelect();
                    eqpLineList.get(position).setSelect(!select);
                    timeMissionSelectLineAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showToast("线路存在异常");
                }
            }
        });
        binding.tmslaSelectlistshowRv.setAdapter(timeMissionSelectLineAdapter);
        queryLinesInfo(eqpNumber);
    }

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.timemissionselectline_ativity;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tmsla_back_ib) {
            onBackPressed();
        } else if (id == R.id.tmsla_selectall_tv) {
            // Select-all only sets flags to true and never clears them; outside batch mode it
            // leaves lines with status "err" as they are.
            for (int i = 0; i < eqpLineList.size(); i++) {
                if (type != null && !TextUtils.isEmpty(type)) {
                    eqpLineList.get(i).setSelect(true);
                } else {
                    if (!TextUtils.equals("err", eqpLineList.get(i).getPathStatus()))
                        eqpLineList.get(i).setSelect(true);
                }
            }
            timeMissionSelectLineAdapter.notifyDataSetChanged();
        } else if (id == R.id.tmsla_sure_bt) {
            // This local shadows the field of the same name, so the result is built only from the
            // current selection.
            StringBuffer pathAddr = new StringBuffer();
            StringBuffer pathName = new StringBuffer();
            // Joins the selected entries in list order, putting a comma before each one except the
            // first: selecting lines named A and C, with addresses 01 and 03, yields "A,C" and
            // "01,03".
            for (int i = 0; i < eqpLineList.size(); i++) {
                if (eqpLineList.get(i).isSelect()) {
                    if (TextUtils.isEmpty(pathName.toString()))
                        pathName.append(eqpLineList.get(i).getPathName());
                    else
                        pathName.append("," + eqpLineList.get(i).getPathName());
                    if (TextUtils.isEmpty(pathAddr.toString()))
                        pathAddr.append(eqpLineList.get(i).getPathAddr());
                    else
                        pathAddr.append("," + eqpLineList.get(i).getPathAddr());
                }
            }
            Intent intent = new Intent();
            intent.putExtra("pathAddr", pathAddr.toString());
            intent.putExtra("pathName", pathName.toString());
            // With nothing selected, both extras are empty strings and the result is still
            // RESULT_OK.
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * 查询设备下的线路信息
     */
    private void queryLinesInfo(String eqpNumber) {
        // Each call observes the LiveData returned by the view model, bound to this activity's
        // lifecycle.
        mViewModel.queryLinesInfo(eqpNumber).observe(this, resource -> {
            resource.handler(new OnCallback<EqpLinesInfoResponse>() {
                @Override
                public void onSuccess(EqpLinesInfoResponse data) {
                    // A null path list becomes an empty one, so the branch below never sees null.
                    eqpLineList = data.getPathList() != null ? data.getPathList() : new ArrayList<>();
                    if (eqpLineList != null && eqpLineList.size() > 0) {
                        binding.tmslaNoselectIv.setVisibility(View.GONE);
                        updateData(eqpLineList);
                    } else {
                        binding.tmslaNoselectIv.setVisibility(View.VISIBLE);
                        binding.tmslaSelectlistshowRv.setVisibility(View.GONE);
                        // The list here is empty; the empty-state image shows and the
                        // list view is hidden.
                        timeMissionSelectLineAdapter.setNewData(eqpLineList);
                    }
                }

                @Override
                public void onCompleted() {
                    super.onCompleted();
                    // Stops the pull-to-refresh spinner once the callback reports completion.
                    binding.tmslaRefreshSl.setRefreshing(false);
                }
            });
        });
    }

    /**
     * 更新列表显示的数据
     *
     * @param pathList
     */
    final void updateData(List<EqpLinesInfoResponse.PathListBean> pathList) {
        // Removes items in place through the iterator, editing the same list that onSuccess stored
        // in eqpLineList. Only lines whose isHold is exactly "1" stay, so null, empty or any other
        // value drops out.
        Iterator<EqpLinesInfoResponse.PathListBean> iterator = pathList.iterator();
        while (iterator.hasNext()) {
            EqpLinesInfoResponse.PathListBean next = iterator.next();
            if (next.getIsHold() == null || TextUtils.isEmpty(next.getIsHold())
                    || !TextUtils.equals("1", next.getIsHold()))
                iterator.remove();
        }
        if (pathAddr != null && !TextUtils.isEmpty(pathAddr)) {
            String[] split = pathAddr.split(",");
            for (int i = 0; i < pathList.size(); i++) {
                for (int j = 0; j < split.length; j++) {
                    if (TextUtils.equals(pathList.get(i).getPathAddr(), split[j])) {
                        pathList.get(i).setSelect(true);
                    }
                }
            }
        }
        // Shows the list again in case an earlier empty result hid it.
        binding.tmslaSelectlistshowRv.setVisibility(View.VISIBLE);
        timeMissionSelectLineAdapter.setNewData(pathList);
    }
}
