/*
 * Shows a list of SelectLineBean lines received in the launching Intent, lets the user toggle them
 * one by one or select all, and returns the chosen lines to the caller as an activity result.
 * Whether lines whose pathStatus is "err" can be chosen depends on the "type" extra: any non-empty
 * value allows them, otherwise they are skipped or refused with a toast. The click handlers change
 * flags on the list handed to the adapter and then call notifyDataSetChanged so the rows redraw.
 * The confirm button joins the selected names and addresses into comma-separated strings.
 */
package com.pelnelix.electricguard.module.select.selectline;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.SelectlineAtivityBinding;
import com.pelnelix.electricguard.module.timemission.TimeMissionViewModel;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.utils.ToastUtils;

import java.util.ArrayList;

public class SelectLineActivity extends BaseActivity<TimeMissionViewModel, SelectlineAtivityBinding> {
    /**
     * Extras from the launching Intent; each becomes null if the caller omits it, since
     * getStringExtra replaces the empty default.
     */
    private String eqpNumber="";
    private String pathAddr="";
    private String type ="";
    private SelectLineAdapter timeMissionSelectLineAdapter;
    /**
     * Holds the selection state: click handlers flip isSelect on these items, and the whole list,
     * selected or not, is sent back on confirm.
     */
    private ArrayList<SelectLineBean> eqpLineList = new ArrayList<>();
    @Override
    public void initView() {
        StatusBarTools.setStatusTextColor(SelectLineActivity.this,true);
        binding.setOnClickListener(this);
        eqpNumber = getIntent().getStringExtra("eqpNumber");
        pathAddr = getIntent().getStringExtra("pathAddr");
        type = getIntent().getStringExtra("type");
        // Replaces the empty default list; an empty list stands in when the caller sends no
        // "lineList" extra.
        eqpLineList = getIntent().getParcelableArrayListExtra("lineList");
        if (eqpLineList == null) {
            eqpLineList = new ArrayList<>();
        }
        // An empty list hides the RecyclerView and shows the no-selection image instead; otherwise
        // only the image is hidden.
        if (eqpLineList!=null&&eqpLineList.size()>0){
            binding.tmslaNoselectIv.setVisibility(View.GONE);
        }else {
            binding.tmslaNoselectIv.setVisibility(View.VISIBLE);
            binding.tmslaSelectlistshowRv.setVisibility(View.GONE);
        }
        binding.tmslaSelectlistshowRv.setLayoutManager(new LinearLayoutManager(SelectLineActivity.this));
        timeMissionSelectLineAdapter = new SelectLineAdapter(eqpLineList);
        // Tapping a row flips its isSelect flag. With a non-empty type every row toggles; without
        // one, a row whose pathStatus is "err" keeps its flag and a toast is shown instead.
        timeMissionSelectLineAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (type!=null&&!TextUtils.isEmpty(type)){
                boolean select = eqpLineList.get(position).isSelect();
                eqpLineList.get(position).setSelect(!select);
                timeMissionSelectLineAdapter.notifyDataSetChanged();
            }else {
                if (!TextUtils.equals("err",eqpLineList.get(position).getPathStatus())){
                    boolean select = eqpLineList.get(position).isSelect();
                    eqpLineList.get(position).setSelect(!select);
                    timeMissionSelectLineAdapter.notifyDataSetChanged();
                }else {
                    ToastUtils.showToast("线路存在异常");
                }
            }

        });
        binding.tmslaSelectlistshowRv.setAdapter(timeMissionSelectLineAdapter);
    }

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.selectline_ativity;
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tmsla_back_ib:
                SelectLineActivity.this.onBackPressed();
                break;
            // Select-all only sets flags to true and never clears them, so pressing it twice
            // leaves the same state; rows with "err" status stay as they were unless type is
            // non-empty.
            case R.id.tmsla_selectall_tv:
                for (int i = 0; i < eqpLineList.size(); i++) {
                    if (type!=null&&!TextUtils.isEmpty(type)){
                        eqpLineList.get(i).setSelect(true);
                    }else {
                        if (!TextUtils.equals("err",eqpLineList.get(i).getPathStatus())){
                            eqpLineList.get(i).setSelect(true);
                        }
                    }
                }
                timeMissionSelectLineAdapter.notifyDataSetChanged();
                break;
            case R.id.tmsla_sure_bt:
                // Builds two parallel comma-separated strings from the selected rows in list
                // order; the buffer named pathStatus collects getPathAddr values. Example:
                // selected rows named A (addr 1) and C (addr 3) give pathName "A,C" and pathAddr
                // "1,3".
                StringBuffer pathStatus = new StringBuffer();
                StringBuffer pathName = new StringBuffer();
                for (int i = 0; i < eqpLineList.size(); i++) {
                    if (eqpLineList.get(i).isSelect()){
                        // The separator depends on whether the buffer is still empty, so the first
                        // selected entry gets no leading comma.
                        if (TextUtils.isEmpty(pathName.toString())){
                            pathName.append(eqpLineList.get(i).getPathName());
                        }else {
                            pathName.append("," + eqpLineList.get(i).getPathName());
                        }
                        if (TextUtils.isEmpty(pathStatus.toString())){
                            pathStatus.append(eqpLineList.get(i).getPathAddr());
                        }else {
                            pathStatus.append("," + eqpLineList.get(i).getPathAddr());
                        }
                    }
                    
                }
                // When nothing is selected the buffer stays empty, so the screen stays open with a
                // toast and no result is set.
                if (TextUtils.isEmpty(pathStatus.toString())){
                    ToastUtils.showToast("请至少选择一条线路");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("pathAddr",pathStatus.toString());
                intent.putExtra("pathName",pathName.toString());
                // The full list goes back with its current isSelect flags, not just the selected
                // rows.
                intent.putParcelableArrayListExtra("lineList",  eqpLineList);
                setResult(RESULT_OK, intent);
                SelectLineActivity.this.finish();
                break;
        }
    }

}
