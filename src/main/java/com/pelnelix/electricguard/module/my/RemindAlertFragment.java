/*
 * Shows the reminder switches for one device type, chosen by the "type" argument. A query result
 * is rebuilt into a list: a local "all" row at index 0, then alarm rows, then pre-alarm rows, with
 * a section tip on the first row of each section. Tapping the switch on row 0 sets every reminder
 * for the type. Any other row sets one alarm type. Every successful change, and every
 * pull-to-refresh, queries again and rebuilds the list. mValueList is the same list instance the
 * adapter displays.
 */
package com.pelnelix.electricguard.module.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseFragment;
import com.pelnelix.electricguard.databinding.RemindalertFragmentBinding;
import com.pelnelix.electricguard.net.ResponseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RemindAlertFragment extends BaseFragment<MyViewModel, RemindalertFragmentBinding> {

    /**
     * Read from the arguments in managerArguments. It is sent to the server as type + 1.
     */
    private int type;//设备类型下标：0微断、1塑壳

    private RemindAlertFragmentAdapter mAdapter;
    /**
     * Shared with the adapter and rebuilt in place, so click positions index directly into this
     * list.
     */
    private List<RemindAlertResponse.ListBean> mValueList = new ArrayList<>();


    /**
     * The index goes into the arguments rather than a field, so it survives re-creation through
     * the no-arg constructor below.
     */
    public RemindAlertFragment(int type){
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
    }

    public RemindAlertFragment() {
    }

    @Override
    protected int getContentViewId() {
        return R.layout.remindalert_fragment;
    }

    @Override
    protected void managerArguments() {
        // Requires arguments set by the int constructor. With none, getArguments() is null.
        type = getArguments().getInt("type");
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding.raRefreshSr.setColorSchemeResources(R.color.themecolor);
        binding.raRefreshSr.setOnRefreshListener(() -> {
            //刷新数据
            queryRemindAlertInfo();
        });

        binding.raEqpRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new RemindAlertFragmentAdapter(mValueList);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if(view.getId()==R.id.raf_openclose_iv){
                // Row 0 is the local "all" row. Its status is "close" if any row is closed, so
                // tapping it while closed opens everything.
                if(position==0){//点击开关全部
                    // Row 0 always has status "open" or "close" from updateListData, so this
                    // switch needs no null check.
                    switch (mValueList.get(position).getStatus()){
                        case "open":{
                            setAllRemindAlertInfo("close");
                            break;
                        }
                        case "close":{
                            setAllRemindAlertInfo("open");
                            break;
                        }
                    }
                }else{//点击单个开关
                    // Server rows with a null or empty status are ignored, as are statuses other
                    // than "open" and "close".
                    if(mValueList.get(position).getStatus()!=null&&!TextUtils.isEmpty(mValueList.get(position).getStatus())){
                        switch (mValueList.get(position).getStatus()){
                            case "open":{
                                setOneRemindAlertInfo(mValueList.get(position).getAlarmType(),"close");
                                break;
                            }
                            case "close":{
                                setOneRemindAlertInfo(mValueList.get(position).getAlarmType(),"open");
                                break;
                            }
                        }
                    }
                }
            }
        });
        binding.raEqpRv.setAdapter(mAdapter);

        queryRemindAlertInfo();

    }

    @Override
    public void onClick(View v) {

    }

    private void setAllRemindAlertInfo(String status){
        Map<String, Object> map = new HashMap<>();
        // Evaluated left to right, so addition happens before concatenation. Type 1 gives 1 + 1 =
        // 2, then "2".
        map.put("majorType", type+1+"");//1微断，2塑壳
        map.put("status", status);

        // This yields a JSON object such as {"majorType":"1","status":"close"}; key order follows
        // the HashMap.
        String jsonstr = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonstr);
        // Success triggers a fresh query instead of a local edit, so shown states always come from
        // the server.
        mViewModel.setAllRemindAlertInfo(body).observe(this, resource -> resource.handler(new OnCallback<ResponseModel>() {
            @Override
            public void onSuccess(ResponseModel data) {
                queryRemindAlertInfo();
            }
        }));
    }

    private void setOneRemindAlertInfo(String alarmMajorType,String status){
        Map<String, Object> map = new HashMap<>();
        map.put("alarmMajorType", alarmMajorType);
        // Note the key is "eqpMajorType" here, not "majorType" as in the set-all request.
        map.put("eqpMajorType", type+1+"");//1微断，2塑壳
        map.put("status", status);

        String jsonstr = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonstr);
        mViewModel.setOneRemindAlertInfo(body).observe(this, resource -> resource.handler(new OnCallback<ResponseModel>() {
            @Override
            public void onSuccess(ResponseModel data) {
                queryRemindAlertInfo();
            }
        }));
    }

    /**
     * 查询提醒告警
     */
    final void queryRemindAlertInfo() {
        // onCompleted runs for any outcome. It clears the spinner only if a refresh is showing, so
        // queries not started by a pull leave it untouched.
        mViewModel.queryRemindAlertInfo().observe(this, resource -> resource.handler(new OnCallback<RemindAlertResponse>() {

            @Override
            public void onCompleted() {
                if (binding.raRefreshSr.isRefreshing()) {
                    binding.raRefreshSr.setRefreshing(false);
                }
            }

            @Override
            public void onSuccess(RemindAlertResponse data) {
                updateListData(data);
            }
        }));

    }

    /**
     * 更新列表信息
     */
    final void updateListData(RemindAlertResponse data) {
        // Cleared in place because the adapter holds this same list.
        mValueList.clear();

        // A type other than 0 or 1 leaves the list empty and the adapter is not notified.
        switch (type){
            case 0:{//微断设备
                RemindAlertResponse.ListBean listBean=new RemindAlertResponse.ListBean();
                listBean.setAlarmValue("全部");

                mValueList.addAll(data.getAlarmList());//先是报警
                mValueList.addAll(data.getPreList());//后是预警

                // Tip labels mark the section starts: index 0 starts the alarm rows, and index
                // equal to the alarm count starts the pre-alarm rows. With 3 alarms and 2
                // pre-alarms, tips go on indices 0 and 3. A section with no rows gets no tip.
                if (!mValueList.isEmpty()) {
                    mValueList.get(0).setTip("报警");
                }
                if (data.getAlarmList().size() < mValueList.size()) {
                    mValueList.get(data.getAlarmList().size()).setTip("预警");
                }

                //统计关闭的条数，有任一关闭则“全部”显示为关闭
                int state=0;
                // This runs before the "all" row is inserted, so only server rows count. For
                // statuses open, close, open the count is 1 and "all" shows "close". A null status
                // counts as open.
                for(int i=0;i<mValueList.size();i++){
                    if(TextUtils.equals("close",mValueList.get(i).getStatus())){
                        state++;
                    }
                }
                if(state>0){
                    listBean.setAlarmValue("全部");
                    listBean.setStatus("close");//有关闭项
                }else{
                    listBean.setAlarmValue("全部");
                    listBean.setStatus("open");//全开
                }
                // Inserting at 0 shifts every server row, including its tip, down by one. Click
                // positions refer to these shifted indices.
                mValueList.add(0,listBean);

                mAdapter.setNewData(mValueList);
                mAdapter.notifyDataSetChanged();
                break;
            }
            case 1:{//塑壳设备
                // This branch mirrors the breaker branch using the shell lists. The "all" label is
                // set inside the status branches below.
                RemindAlertResponse.ListBean listBean=new RemindAlertResponse.ListBean();

                mValueList.addAll(data.getShellAlarmList());//先是报警
                mValueList.addAll(data.getShellPreList());//后是预警

                // Same section tips as above. A shell list with no rows gets no tip.
                if (!mValueList.isEmpty()) {
                    mValueList.get(0).setTip("报警");
                }
                if (data.getShellAlarmList().size() < mValueList.size()) {
                    mValueList.get(data.getShellAlarmList().size()).setTip("预警");
                }

                //统计关闭的条数，有任一关闭则“全部”显示为关闭
                int state=0;
                for(int i=0;i<mValueList.size();i++){
                    if(TextUtils.equals("close",mValueList.get(i).getStatus())){
                        state++;
                    }
                }
                if(state>0){
                    listBean.setAlarmValue("全部");
                    listBean.setStatus("close");//有关闭项
                }else{
                    listBean.setAlarmValue("全部");
                    listBean.setStatus("open");//全开
                }
                mValueList.add(0,listBean);

                mAdapter.setNewData(mValueList);
                mAdapter.notifyDataSetChanged();
                break;
            }
        }
    }
}
