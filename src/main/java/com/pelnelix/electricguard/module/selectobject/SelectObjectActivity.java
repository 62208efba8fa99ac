/*
 * Lets the user pick one agent or one project from a list loaded over HTTP and returns the choice
 * to the calling screen. The headname intent extra both titles the page and picks the mode: it
 * decides which adapter is built, which request runs and which list the confirm button reads. A
 * successful response replaces the list field, then a handler message makes the adapter show the
 * new list. Row taps flip the selected flags on that same list and send a refresh message. Confirm
 * puts the chosen item's id and name into the result intent and finishes.
 */
package com.pelnelix.electricguard.module.selectobject;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.pelnelix.electricguard.tools.PopUtils;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.tools.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SelectObjectActivity extends BaseActivity {
    @BindView(R.id.ib_back_selectobject)
    ImageButton ibBackSelectobject;
    @BindView(R.id.tv_headname_selectobject)
    TextView tvHeadnameSelectobject;
    @BindView(R.id.tv_sure_selectobject)
    TextView tvSureSelectobject;
    @BindView(R.id.rv_list_selectobject)
    RecyclerView rvListSelectobject;
    /**
     * Every adapter update goes through messages 1 to 4 on this handler; it is created in initView
     * and emptied in onDestroy.
     */
    private WeakHandler weakHandler;
    private String headname = "";
    /**
     * Sent with the project request so that only this agency's projects load; agent mode does not
     * read it.
     */
    private String agencyId = "";
    private AgentSelectAdapter agentSelectAdapter;
    /**
     * Replaced by a freshly parsed list on each successful agent response, so the adapter only
     * sees the new list after message 1.
     */
    private List<AgentResponse> agentResponseList = new ArrayList<>();
    private ProjectSelectAdapter projectSelectAdapter;
    private List<SelectProjectResponse> projectResponseList = new ArrayList<>();

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.selectobject_activity);
        StatusBarTools.setStatusTextColor(this, true);
        // The heading must match one of the two titles tested in initView and onViewClicked
        // exactly, or no adapter is built and no request runs.
        headname = getIntent().getStringExtra("headname");
        agencyId = getIntent().getStringExtra("agencyId");
    }

    @Override
    public void initView() {
        weakHandler = new WeakHandler(this);
        tvHeadnameSelectobject.setText(headname);
        rvListSelectobject.setLayoutManager(new LinearLayoutManager(this));
        switch (headname) {
            case "选择代理商":
                agentSelectAdapter = new AgentSelectAdapter(agentResponseList);
                agentSelectAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Keeps at most one row selected: the tapped row flips and every other row
                        // is cleared. With B selected, tapping C leaves only C selected; tapping C
                        // again leaves none.
                        for (int i = 0; i < agentResponseList.size(); i++) {
                            if (i == position) {
                                if (agentResponseList.get(i).isSelect()){
                                    agentResponseList.get(i).setSelect(false);
                                }else {
                                    agentResponseList.get(i).setSelect(true);
                                }
                            }else{
                                agentResponseList.get(i).setSelect(false);
                            }
                        }
                        // The flags changed in place on the list the adapter already holds, so a
                        // plain redraw through message 2 is enough.
                        weakHandler.sendEmptyMessage(2);
                    }
                });
                rvListSelectobject.setAdapter(agentSelectAdapter);
                break;
            case "选择项目":
                projectSelectAdapter = new ProjectSelectAdapter(projectResponseList);
                projectSelectAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Same single-choice toggle as the agent list, applied to projects;
                        // message 4 then redraws the rows.
                        for (int i = 0; i < projectResponseList.size(); i++) {
                            if (i == position) {
                                if (projectResponseList.get(i).isSelect()){
                                    projectResponseList.get(i).setSelect(false);
                                }else {
                                    projectResponseList.get(i).setSelect(true);
                                }
                            }else{
                                projectResponseList.get(i).setSelect(false);
                            }
                        }
                        weakHandler.sendEmptyMessage(4);
                    }
                });
                rvListSelectobject.setAdapter(projectSelectAdapter);
                break;
        }

        // Loading starts only after the adapter exists, because the response path pushes data into
        // it.
        switch (headname) {
            case "选择代理商":
                getAgentInfo();
                break;
            case "选择项目":
                getProjectInfo();
                break;
        }
    }

    @OnClick({R.id.ib_back_selectobject, R.id.tv_sure_selectobject})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back_selectobject:
                onBackPressed();
                break;
            case R.id.tv_sure_selectobject:
                switch (headname) {
                    case "选择代理商":
                        boolean gick = false;
                        // Any row whose flag is set produces the result, and the single-choice
                        // toggle means at most one does. Id and name become strings by
                        // concatenation, so an id of 7 is returned as "7".
                        for (int i = 0; i < agentResponseList.size(); i++) {
                            if (agentResponseList.get(i).isSelect()) {
                                Intent intent = new Intent();
                                intent.putExtra("agencyId",""+agentResponseList.get(i).getId());
                                intent.putExtra("agentName",""+agentResponseList.get(i).getAgentName());
                                setResult(RESULT_OK,intent);
                                finish();
                                gick = true;
                            }
                        }
                        // With nothing selected the screen stays open and only a toast asks for a
                        // choice.
                        if (!gick){
                            ToastUtil.show(BaseApplication.getInstance(),"请选择代理商");
                        }
                        break;
                    case "选择项目":
                        boolean gick2 = false;
                        for (int i = 0; i < projectResponseList.size(); i++) {
                            if (projectResponseList.get(i).isSelect()) {
                                Intent intent = new Intent();
                                // Project results use the keys projectId and projectName instead
                                // of the agent keys.
                                intent.putExtra("projectId",""+projectResponseList.get(i).getId());
                                intent.putExtra("projectName",""+projectResponseList.get(i).getProjectName());
                                setResult(RESULT_OK,intent);
                                finish();
                                gick2 = true;
                            }
                        }
                        if (!gick2){
                            ToastUtil.show(BaseApplication.getInstance(),"请选择代项目");
                        }
                        break;
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued messages so none reach the adapters after the activity is destroyed.
        weakHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Holds the activity weakly and maps message codes to adapter calls: 1 and 3 give a newly
     * parsed list to the agent or project adapter, and 2 and 4 only redraw after selection
     * changes.
     */
    private class WeakHandler extends Handler {
        private final WeakReference<SelectObjectActivity> weakReference;

        public WeakHandler(SelectObjectActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            SelectObjectActivity weakActivity = weakReference.get();
            // Messages that arrive after the activity has been garbage-collected are ignored.
            if (weakActivity != null) {
                switch (msg.what) {
                    case 1:
                        // setNewData is needed because the callback replaced the list field with a
                        // new object that the adapter did not yet hold.
                        agentSelectAdapter.setNewData(agentResponseList);
                        break;
                    case 2:
                        agentSelectAdapter.notifyDataSetChanged();
                        break;
                    case 3:
                        projectSelectAdapter.setNewData(projectResponseList);
                        break;
                    case 4:
                        projectSelectAdapter.notifyDataSetChanged();
                        break;
                }
            }
        }
    }

    /**
     * Shows a loading dialog, requests all agents and closes the dialog on any reply. A from value
     * of success means response holds a JSON array of agents; any other value is shown as a toast.
     */
    public void getAgentInfo() {
        PopUtils.showCommonDialog(this);
        HttpModel.getAgentInfo(new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String response, String from) {
                PopUtils.cancelDialog();
                if (TextUtils.equals("success", from)) {
                    agentResponseList = JSONObject.parseArray(response, AgentResponse.class);
                    if (agentResponseList == null) {
                        agentResponseList = new ArrayList<>();
                    }
                    // A null result becomes an empty list. An empty result only shows a toast,
                    // and the list keeps the value just assigned.
                    if (agentResponseList != null && agentResponseList.size() > 0) {
                        weakHandler.sendEmptyMessage(1);// 添加数据
                    } else {
                        ToastUtil.show(BaseApplication.getInstance(), "未获取代理商数据");
                    }
                } else {
                    ToastUtil.show(BaseApplication.getInstance(), from);
                }
            }
        }));
    }

    /**
     * Same flow as getAgentInfo, but the request is scoped by agencyId and the parsed list reaches
     * the project adapter through message 3.
     */
    public void getProjectInfo() {
        PopUtils.showCommonDialog(this);
        HttpModel.getProjectInfo(agencyId, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String response, String from) {
                PopUtils.cancelDialog();
                if (TextUtils.equals("success", from)) {
                    projectResponseList = JSONObject.parseArray(response, SelectProjectResponse.class);
                    if (projectResponseList == null) {
                        projectResponseList = new ArrayList<>();
                    }
                    // An empty array sends no message, so the adapter keeps showing the list it
                    // already holds.
                    if (projectResponseList != null && projectResponseList.size() > 0) {
                        weakHandler.sendEmptyMessage(3);// 添加数据
                    } else {
                        ToastUtil.show(BaseApplication.getInstance(), "未获取到项目数据");
                    }
                } else {
                    // Here from carries the failure text, which is shown unchanged.
                    ToastUtil.show(BaseApplication.getInstance(), from);
                }
            }
        }));
    }

}
