/*
 * Shows the user's share groups in a paged, searchable, pull-to-refresh list and lets the user
 * create, rename and delete groups through popups. Every list load goes through
 * queryMyShareEqpByPage, which reads the shared pageNum and name fields. Typing a search, pulling
 * to refresh, a successful create, rename or delete, and an EventBus event of type 7 all reset
 * pageNum to 1; the load-more listener advances it while it is below pages. Page 1 replaces the
 * list and later pages are appended to it. The EventBus registration in initView is paired with
 * the unregistration in onDestroy.
 */
package com.pelnelix.electricguard.module.share;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.google.gson.Gson;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.SharegroupActivityBinding;
import com.pelnelix.electricguard.module.EventBusBean;
import com.pelnelix.electricguard.utils.PopUtils;
import com.pelnelix.electricguard.utils.ScreenUtil;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.utils.ToastUtils;
import com.pelnelix.electricguard.weights.PopupWindowBuilderMy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShareGroupActivity extends BaseActivity<ShareViewModel, SharegroupActivityBinding> {

    ShareGroupAdapter mAdapter;
    List<ShareGroupResponse.ListBean> mValueList = new ArrayList<>();
    /**
     * Holds only the most recently appended page, not the whole list.
     */
    List<ShareGroupResponse.ListBean> mMoreValueList = new ArrayList<>();
    /**
     * Total page count from the last accepted response; it stays 0 until the first one arrives, so
     * load-more stops at once before then.
     */
    int pages;
    int pageNum = 1;
    /**
     * Current search text, null until the user first types; the initial load sends null as the
     * name.
     */
    String name;
    /**
     * Taken from the launching intent and passed on unchanged to the detail screen.
     */
    private String eqpNumber;

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.sharegroup_activity;
    }


    @Override
    public void initView() {
        // Registration is needed for onbackEvent to receive type-7 events; onDestroy undoes it.
        EventBus.getDefault().register(this);
        StatusBarTools.setStatusTextColor(this, true);
        // The layout binding routes its clickable views to onClick below.
        binding.setOnClickListener(this);
        eqpNumber = getIntent().getStringExtra("eqpNumber");

        binding.sharegroupSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each keystroke starts a new query from page 1. A response to an older text is
                // ignored when it lands after a newer one.
                name = s.toString().trim();
                pageNum = 1;
                queryMyShareEqpByPage(name);
            }
        });

        binding.sharegroupGrouplistSl.setColorSchemeResources(R.color.themecolor);
        binding.sharegroupGrouplistSl.setOnRefreshListener(() -> {
            // A refresh restarts from page 1 but keeps the current search text.
            pageNum = 1;
            queryMyShareEqpByPage(name);
        });
        binding.sharegroupGrouplistRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ShareGroupAdapter(mValueList);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("eqpNumber", eqpNumber);
            // The id is sent as a string; the empty-string concatenation converts the numeric id.
            bundle.putString("id", mValueList.get(position).getId() + "");
            goTo(ShareGroupDetailActivity.class, bundle);
        });
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // For example, with pages = 3 a scroll on page 2 loads page 3, and the next scroll
            // turns load-more off.
            if (pageNum < pages) {
                pageNum++;
                queryMyShareEqpByPage(name);
            } else {
                mAdapter.getLoadMoreModule().loadMoreComplete();
                mAdapter.getLoadMoreModule().setEnableLoadMore(false);
            }
        });
        mAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The row view on screen at this position serves as the anchor for the long-press
                // menu.
                View item = binding.sharegroupGrouplistRv.getLayoutManager().findViewByPosition(position);
                deleteAndUpdatePop(mValueList.get(position).getId(), mValueList.get(position).getName(), item);
                // Returning true reports the long click as consumed.
                return true;
            }
        });
        binding.sharegroupGrouplistRv.setAdapter(mAdapter);


        queryMyShareEqpByPage(name);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sharegroup_back_iv:
                onBackPressed();
                break;
            case R.id.sharegroup_createnewgroupone_tv:
            case R.id.sharegroup_createnewgroup_one_iv:
            case R.id.sharegroup_createnewgroup_tv:
            case R.id.sharegroup_createnewgroup_iv:
            case R.id.sharegroup_createnewgroup_rl:
                // Id 0 and a null name are placeholders; with isAdd true the popup creates a group
                // instead of renaming one.
                addShareGroupPop(0, null, true);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbackEvent(EventBusBean eventBusBean) {
        // Only type 7 triggers a reload from page 1; other event types are ignored here.
        if (eventBusBean.getType() == 7) {
            pageNum = 1;
            queryMyShareEqpByPage(name);
        }
    }

    /**
     * 用户常用的分享群组查询
     */
    final void queryMyShareEqpByPage(String name) {
        // A reply to an earlier page or search text is ignored, so it neither appends to nor
        // replaces the newer result.
        final int requestPage = pageNum;
        // The page number is sent as a string, and each call registers a new observer on the
        // LiveData it returns.
        mViewModel.queryShareGroupByPage(requestPage + "", name).observe(this, resource -> resource.handler(new OnCallback<ShareGroupResponse>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
                // Stops the pull-to-refresh spinner once the request finishes.
                if (binding.sharegroupGrouplistSl.isRefreshing()) {
                    binding.sharegroupGrouplistSl.setRefreshing(false);
                }
            }


            @Override
            public void onSuccess(ShareGroupResponse data) {
                // The parameter name is the text this request used, and the field is the latest
                // text. For example, if "ab" was sent and the user has since typed "abc", the
                // reply for "ab" is dropped.
                if (requestPage != pageNum || !TextUtils.equals(name, ShareGroupActivity.this.name)) {
                    return;
                }
                pages = data.getPages();
                // Page 2 and later are appended at the end of the current list and load-more is
                // re-enabled; page 1 replaces the list.
                if (requestPage > 1) {
                    mMoreValueList = data.getList();
                    mAdapter.addData(mValueList.size(), mMoreValueList);
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                    mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                } else {
                    mValueList = data.getList();
                    mAdapter.setNewInstance(mValueList);
                    mAdapter.notifyDataSetChanged();
                }

            }
        }));
    }

    /**
     * 用户添加创建新的分享群组
     */
    private void addShareGroup(String newName) {
        // Builds a JSON body of the form {"name": newName}.
        Map map = new HashMap();
        map.put("name", newName);
        String gson = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), gson);
        mViewModel.addShareGroup(body).observe(this, resource -> resource.handler(new OnCallback<Integer>() {

            @Override
            public void onSuccess(Integer data) {
                // After the group is created, the list reloads from page 1 with the current search
                // text so the new group appears.
                pageNum = 1;
                queryMyShareEqpByPage(name);
            }
        }));
    }

    /**
     * 更改群组名称
     */
    private void updateShareGroup(int id, String newName) {
        // Sends the group id together with its new name as one JSON object.
        Map map = new HashMap();
        map.put("id", id);
        map.put("name", newName);
        String gson = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), gson);
        mViewModel.updateShareGroup(body).observe(this, resource -> resource.handler(new OnCallback<Integer>() {

            @Override
            public void onSuccess(Integer data) {
                pageNum = 1;
                queryMyShareEqpByPage(name);
            }
        }));
    }

    /**
     * 通过群组ID删除群组
     */
    private void deleteShareGroup(int id) {
        // The delete body is a JSON array holding the single id, for example [5].
        List<Integer> list = new ArrayList<>();
        list.add(id);
        String gson = new Gson().toJson(list);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), gson);
        mViewModel.deleteShareGroup(body).observe(this, resource -> resource.handler(new OnCallback<Integer>() {

            @Override
            public void onSuccess(Integer data) {
                pageNum = 1;
                queryMyShareEqpByPage(name);
            }
        }));
    }

    /**
     * 分享群组名称更改界面
     */

    private void addShareGroupPop(int id, String name, boolean isAdd) {
        // One dialog serves both create and rename; for a rename (isAdd false) the field is
        // pre-filled with the current name.
        PopupWindowBuilderMy.creatNewPop(this, R.layout.groupadd_groupname_item, binding.sharegroupBackIv, Gravity.CENTER,
                builder -> {
                    TextView head = (TextView) builder.getView(R.id.groupadd_head_tv);
                    head.setText("群组名称");
                    EditText et = (EditText) builder.getView(R.id.groupadd_name_et);
                    if (!isAdd) {
                        et.setText(name);
                    }
                    builder.getView(R.id.groupadd_cancel_tv).setOnClickListener(v -> {
                        builder.dismiss();
                    });

                    builder.getView(R.id.groupadd_sure_tv).setOnClickListener(v -> {
                        String etName = et.getText().toString().trim();
                        // The length is checked after trimming, so all-space input counts as 0 and
                        // is rejected, and so is a 9-character name; the dialog stays open in both
                        // cases.
                        if (etName.length() < 1 || etName.length() > 8) {
                            ToastUtils.showToast("群组名称长度限制为1-8个字符");
                            return;
                        }
                        if (isAdd) {
                            addShareGroup(etName);
                        } else {
                            updateShareGroup(id, etName);
                        }
                        builder.dismiss();
                    });

                    // The delete icon only clears the text field; it does not delete the group.
                    builder.getView(R.id.groupadd_delete_iv).setOnClickListener(v -> {
                        et.setText("");
                    });

                });

    }

    /**
     * 删除/更改群组名称的菜单
     */
    private void deleteAndUpdatePop(int id, String name, View parentView) {
        //菜单宽
        int width = ScreenUtil.getScreenWidth() / 3;
        //菜单长
        int height = (int) (120 * ScreenUtil.getScreenDensity());
        int gravity = Gravity.RIGHT;
        int offsetX = 0;
        // The row's measured height is used as the vertical offset from the anchor row.
        int offsetY = parentView.getMeasuredHeight();
        boolean hideIndicator = false;
        new PopUtils(this, R.layout.sharegroup_deleteupdate_popitem, width, height, parentView, hideIndicator, gravity, offsetX, offsetY, new PopUtils.ClickListener() {
            @Override
            public void setUplistener(PopUtils.PopBuilder builder) {
                // The menu is dismissed before the confirmation dialog opens, so only one popup is
                // shown at a time.
                builder.getView(R.id.sgdu_delete_tv).setOnClickListener(v -> {
                    builder.dismiss();
                    deleteTipPop(id, name);
                });
                builder.getView(R.id.sgdu_update_tv).setOnClickListener(v -> {
                    builder.dismiss();
                    addShareGroupPop(id, name, false);

                });
            }
        });
    }

    /**
     * Asks for confirmation, with the group name as the title; the group is deleted only if the
     * user confirms.
     */
    private void deleteTipPop(int id, String name) {
        PopupWindowBuilderMy.creatNewPop(this, R.layout.pop_tip, binding.sharegroupGrouplistSl, Gravity.CENTER,
                builder -> {
                    TextView tippopTitleTv = (TextView) builder.getView(R.id.tippop_title_tv);
                    tippopTitleTv.setText(name);
                    TextView tippopContentTv = (TextView) builder.getView(R.id.tippop_content_tv);
                    tippopContentTv.setText("确定要删除群组？");
                    builder.getView(R.id.tippop_sure_tv).setOnClickListener(v -> {
                        builder.dismiss();
                        deleteShareGroup(id);
                    });

                    builder.getView(R.id.tippop_cancel_tv).setOnClickListener(v -> {
                        builder.dismiss();
                    });

                });

    }


}
