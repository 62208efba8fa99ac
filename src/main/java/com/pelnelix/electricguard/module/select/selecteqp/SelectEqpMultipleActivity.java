/*
 * Shows a multi-select list of devices for one scene and device type, and returns the checked
 * devices to the caller. initView reads sceneId, majorType and any earlier picks from the intent,
 * wires up the adapter and search box, then asks the view model for the list. updateList filters
 * the response into mResultList and restores earlier picks. Search copies matching entries into
 * mSearchResultList, and isSearchStatus decides which of the two lists each click, select-all and
 * line-picker result acts on. List refreshes go through uiHandler messages, and the confirm button
 * packs the selected entries into result beans.
 */
package com.pelnelix.electricguard.module.select.selecteqp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.SelecteqpmultipleActivityBinding;
import com.pelnelix.electricguard.module.select.selectline.SelectLineActivity;
import com.pelnelix.electricguard.module.select.selectline.SelectLineBean;
import com.pelnelix.electricguard.utils.LogUtil;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择设备（多选）界面
 */
public class SelectEqpMultipleActivity extends BaseActivity<SelectEqpMultipleViewModel, SelecteqpmultipleActivityBinding> {

    private SelectEqpMultipleListAdapter mAdapter;

    /**
     * Filtered server list that owns the device entries; the confirm button reads selections only
     * from this list.
     */
    private List<SelectEqpMultipleListResponseBean> mResultList = new ArrayList<>();
    /**
     * Holds the same entry objects as mResultList, not copies, so a selection toggled while
     * searching is also seen by the confirm button.
     */
    private List<SelectEqpMultipleListResponseBean> mSearchResultList = new ArrayList<>();

    /**
     * Devices picked on an earlier visit, which updateList uses to pre-check entries and their
     * lines; null when the caller passed no list.
     */
    private List<SelectEqpMultipleResultBean> eqpNumberList = new ArrayList<>();

    private String sceneId = "";// 场景id
    private String majorType = "";// 类型

    /**
     * True while the search box holds non-blank text; the click handlers and onActivityResult use
     * it to choose mSearchResultList over mResultList.
     */
    private boolean isSearchStatus = false; // 搜索状态
    /**
     * Flips on each select-all tap, so the first tap checks every shown entry and the second
     * clears them.
     */
    private boolean isSelectAll = false; // 全选

    /**
     * Adapter position of the last tapped row, kept so onActivityResult can write the chosen lines
     * back to the same entry.
     */
    private int positionSelectLine;// 选择的位置
    /**
     * Message 1 shows mResultList, 2 shows mSearchResultList, and 3 empties the adapter and shows
     * the no-data view. Messages 1 and 2 only hide that view when their list has items; they never
     * show it.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: // 更新
                    LogUtil.e("88888888888888888888", "更新");
                    if (mResultList != null && mResultList.size() > 0) {
                        binding.seqpmaNodataRl.setVisibility(View.GONE);
                    }
                    mAdapter.setNewData(mResultList);
                    mAdapter.notifyDataSetChanged();
                    break;
                case 2: // 更新
                    if (mSearchResultList != null && mSearchResultList.size() > 0) {
                        binding.seqpmaNodataRl.setVisibility(View.GONE);
                    }
                    mAdapter.setNewData(mSearchResultList);
                    mAdapter.notifyDataSetChanged();
                    break;
                case 3: // 清空
                    List<SelectEqpMultipleListResponseBean> responseBeans = new ArrayList<>();
                    mAdapter.setNewData(responseBeans);
                    mAdapter.notifyDataSetChanged();
                    binding.seqpmaNodataRl.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void initView() {
        StatusBarTools.setStatusTextColor(this, true);

        binding.setOnClickListener(this);

        // majorType drives filtering here and in every click handler: only type "1" uses line
        // lists and the line picker.
        sceneId = getIntent().getStringExtra("sceneId");
        majorType = getIntent().getStringExtra("majorType");
        eqpNumberList = getIntent().getParcelableArrayListExtra("eqpNumberList");

        LogUtil.e("777777777777777", sceneId);
        LogUtil.e("777777777777777", majorType);

        binding.seqpmaSearchresultRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts bound to mResultList; later swaps between the full and search lists
        // go through setNewData in uiHandler.
        mAdapter = new SelectEqpMultipleListAdapter(mResultList);
        // Tapping the check icon toggles one entry. For type "1", checking also checks every line
        // and rebuilds pathAddr by joining the line addresses, each followed by a comma: lines "3"
        // and "5" give "3,5,".
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.seqpmi_select_iv) {
                if (isSearchStatus) {//是否是搜索列表
                    mSearchResultList.get(position).setSelect(!mSearchResultList.get(position).isSelect());

                    if (mSearchResultList.get(position).isSelect()) {
                        if (TextUtils.equals(majorType, "1")) {
                            if (mSearchResultList.get(position).getPathList() != null && mSearchResultList.get(position).getPathList().size() > 0) {
                                String pathAddr = "";
                                for (int i = 0; i < mSearchResultList.get(position).getPathList().size(); i++) {
                                    mSearchResultList.get(position).getPathList().get(i).setSelect(true);
                                    pathAddr += mSearchResultList.get(position).getPathList().get(i).getPathAddr() + ",";
                                }
                                mSearchResultList.get(position).setPathAddr(pathAddr);
                            }
                        }
                    } else {
                        // Unchecking clears pathAddr for any type and, for type "1", also unchecks
                        // every line.
                        mSearchResultList.get(position).setPathAddr("");
                        if (TextUtils.equals(majorType, "1")) {
                            if (mSearchResultList.get(position).getPathList() != null && mSearchResultList.get(position).getPathList().size() > 0) {
                                for (int i = 0; i < mSearchResultList.get(position).getPathList().size(); i++) {
                                    mSearchResultList.get(position).getPathList().get(i).setSelect(false);
                                }
                            }
                        }
                    }
                } else {
                    // Same toggle as above, applied to the full list.
                    mResultList.get(position).setSelect(!mResultList.get(position).isSelect());

                    if (mResultList.get(position).isSelect()) {
                        if (TextUtils.equals(majorType, "1")) {
                            if (mResultList.get(position).getPathList() != null && mResultList.get(position).getPathList().size() > 0) {
                                String pathAddr = "";
                                for (int i = 0; i < mResultList.get(position).getPathList().size(); i++) {
                                    mResultList.get(position).getPathList().get(i).setSelect(true);
                                    pathAddr += mResultList.get(position).getPathList().get(i).getPathAddr() + ",";
                                }
                                mResultList.get(position).setPathAddr(pathAddr);
                            }
                        }
                    } else {
                        mResultList.get(position).setPathAddr("");
                        if (TextUtils.equals(majorType, "1")) {
                            if (mResultList.get(position).getPathList() != null && mResultList.get(position).getPathList().size() > 0) {
                                for (int i = 0; i < mResultList.get(position).getPathList().size(); i++) {
                                    mResultList.get(position).getPathList().get(i).setSelect(false);
                                }
                            }
                        }
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        // A row tap opens the line picker for type "1" only; other types just record the position.
        // The entry's current pathAddr and line list are passed so the picker can show the
        // existing choices, and request code 1 routes the answer to onActivityResult.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            positionSelectLine = position;
            if (!TextUtils.equals("1", majorType)) {
                return;
            }
            Bundle bundle = new Bundle();
            if (isSearchStatus) {
                bundle.putString("eqpNumber", mSearchResultList.get(position).getEqpNumber());
                bundle.putString("pathAddr", mSearchResultList.get(position).getPathAddr());
            } else {
                bundle.putString("eqpNumber", mResultList.get(position).getEqpNumber());
                bundle.putString("pathAddr", mResultList.get(position).getPathAddr());
            }
            bundle.putString("type", "one");
            bundle.putParcelableArrayList("lineList", isSearchStatus ? mSearchResultList.get(position).getPathList() : mResultList.get(position).getPathList());
            goToForResult(SelectLineActivity.class, bundle, 1);
        });
        binding.seqpmaSearchresultRv.setAdapter(mAdapter);

        binding.seqpmaSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit reruns the search with the trimmed text, so clearing the box returns
                // to the full list.
                searchList(s.toString().trim());
            }
        });

        // Requested last, after the adapter exists, because updateList pushes the result into it
        // through uiHandler.
        queryEqpLineByScene();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.seqpma_back_iv: // 返回
                onBackPressed();
                break;
            case R.id.seqpma_selectall_tv: // 选择全部
                // Only the select flag changes here; each entry's line list and pathAddr keep
                // their values.
                isSelectAll = !isSelectAll;
                if (isSearchStatus) {//是否是搜索列表
                    for (int i = 0; i < mSearchResultList.size(); i++) {
                        mSearchResultList.get(i).setSelect(isSelectAll);
                    }
                    uiHandler.sendEmptyMessage(2);
                } else {
                    for (int i = 0; i < mResultList.size(); i++) {
                        mResultList.get(i).setSelect(isSelectAll);
                    }
                    uiHandler.sendEmptyMessage(1);
                }
                break;
            case R.id.seqpma_sure_bt: // 确定
                // Only mResultList is scanned; entries checked in search mode still count because
                // both lists share the same objects.
                List<SelectEqpMultipleResultBean> resultList = new ArrayList<>();
                for (int i = 0; i < mResultList.size(); i++) {
                    SelectEqpMultipleListResponseBean bean = mResultList.get(i);
                    if (bean.isSelect()) {
                        LogUtil.e("88888888888888", bean.getPathAddr());
                        // pathAddr fills both the pathAddr and pathAddress fields of the result
                        // bean.
                        resultList.add(new SelectEqpMultipleResultBean(bean.getEqpNumber(), bean.getEqpType(), bean.getMajorType(), bean.getPathAddr(), bean.getPathAddr(), bean.getEqpName()));
                    }
                }

                // With nothing checked, a toast is shown and the screen stays open.
                if (resultList.size() <= 0) {
                    ToastUtils.showToast("请选择设备");
                    return;
                }
                Intent intent = new Intent();
                // The cast holds because resultList is created as an ArrayList just above.
                intent.putParcelableArrayListExtra("result", (ArrayList<? extends Parcelable>) resultList);
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 释放资源
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending messages are dropped so that no list refresh runs against a destroyed view.
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
            uiHandler = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled line picker leaves the entry unchanged.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 1:// 选择线路返回
                String pathAddr = data.getStringExtra("pathAddr");
                ArrayList<SelectLineBean> lineList = data.getParcelableArrayListExtra("lineList");
                // positionSelectLine indexes whichever list was shown when the row was tapped; the
                // entry is marked checked together with the returned lines.
                if (isSearchStatus) {
                    mSearchResultList.get(positionSelectLine).setPathAddr(pathAddr);
                    mSearchResultList.get(positionSelectLine).setPathList(lineList);
                    mSearchResultList.get(positionSelectLine).setSelect(true);
                } else {
                    mResultList.get(positionSelectLine).setPathAddr(pathAddr);
                    mResultList.get(positionSelectLine).setPathList(lineList);
                    mResultList.get(positionSelectLine).setSelect(true);
                }
                mAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    /**
     * 请求列表数据
     */
    private void queryEqpLineByScene() {
        // Only onSuccess is handled, so on failure the list keeps its previous contents.
        mViewModel.queryEqpLineByScene(sceneId, majorType).observe(this, resource -> resource.handler(new OnCallback<List<SelectEqpMultipleListResponseBean>>() {
                    @Override
                    public void onSuccess(List<SelectEqpMultipleListResponseBean> data) {
                        updateList(data);
                    }
                })
        );
    }

    /**
     * 更新列表
     *
     * @param data 数据
     */
    final void updateList(List<SelectEqpMultipleListResponseBean> data) {
        // Clearing first means that repeated deliveries from the observed LiveData replace the
        // list instead of appending to it.
        mResultList.clear();
        for (int index = 0; index < data.size(); index++) {
            // Entries must match the screen's majorType. Type "1" keeps only entries with at least
            // one line, type "2" keeps every match, and any other type keeps none.
            if (data.get(index).getMajorType() != null && TextUtils.equals(majorType, data.get(index).getMajorType())) {
                if (TextUtils.equals("1", majorType)) {// 只选择入地址了回路
                    if (data.get(index).getPathList() != null && data.get(index).getPathList().size() > 0) {
                        mResultList.add(data.get(index));
                    }
                }
                if (TextUtils.equals("2", majorType)) {
                    mResultList.add(data.get(index));
                }
            }
        }
        // Without earlier picks the list is shown at once; otherwise the picks are restored on a
        // worker thread, and message 1 shows the list when that thread ends.
        if (eqpNumberList == null || eqpNumberList.size() <= 0) {
            uiHandler.sendEmptyMessage(1);
        } else {
            new Thread(() -> {
                // Each earlier pick is matched by eqpNumber against every entry, and a matching
                // entry is checked. For type "1" the saved pathAddr is split on commas, and each
                // line whose address equals a part is checked: "3,5," splits to "3" and "5",
                // because split drops the trailing empty part.
                for (int i = 0; i < eqpNumberList.size(); i++) {
                    for (int j = 0; j < mResultList.size(); j++) {
                        if (TextUtils.equals(eqpNumberList.get(i).getEqpNumber(), mResultList.get(j).getEqpNumber())) {
                            mResultList.get(j).setSelect(true);
                            if (TextUtils.equals(majorType, "1")) {
                                if (mResultList.get(j).getPathList() != null && mResultList.get(j).getPathList().size() > 0) {
                                    String pathAddr = eqpNumberList.get(i).getPathAddr();
                                    String[] strArr = pathAddr.split(",");
                                    for (int a = 0; a < mResultList.get(j).getPathList().size(); a++) {
                                        for (int b = 0; b < strArr.length; b++) {
                                            if (TextUtils.equals(mResultList.get(j).getPathList().get(a).getPathAddr(), strArr[b])) {
                                                mResultList.get(j).getPathList().get(a).setSelect(true);
                                            }
                                        }
                                    }
                                    // The saved pathAddr is copied back unchanged, so confirming
                                    // again returns the same lines.
                                    mResultList.get(j).setPathAddr(pathAddr);
                                }
                            }
                        }
                    }
                }
                uiHandler.sendEmptyMessage(1);
            }).start();
        }
    }

    /**
     * 搜索
     *
     * @param key 搜索关键字
     */
    private void searchList(String key) {
        // Blank text leaves search mode and shows the full list again.
        if (key == null || TextUtils.isEmpty(key)) {
            isSearchStatus = false;
            uiHandler.sendEmptyMessage(1);
        } else {
            // Message 3 is queued before message 2, and the handler runs them in order on the main
            // thread, so the view is emptied and then refilled with the matches.
            uiHandler.sendEmptyMessage(3);
            mSearchResultList.clear();
            for (int index = 0; index < mResultList.size(); index++) {
                // Matching is a case-sensitive substring test on name or number: the key "01"
                // matches the number "A0102".
                if (mResultList.get(index).getEqpName().indexOf(key) != -1 || mResultList.get(index).getEqpNumber().indexOf(key) != -1) {
                    mSearchResultList.add(mResultList.get(index));
                }
            }
            isSearchStatus = true;
            uiHandler.sendEmptyMessage(2);
        }
    }

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.selecteqpmultiple_activity;
    }

}
