package com.pelnelix.electricguard.module.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseFragment;
import com.pelnelix.electricguard.databinding.MessageFragmentBinding;
import com.pelnelix.electricguard.module.EventBusBean;
import com.pelnelix.electricguard.net.ResponseModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageFragment extends BaseFragment<MessageViewModel, MessageFragmentBinding> {

    @Override
    protected int getContentViewId() {
        return R.layout.message_fragment;
    }

    @Override
    protected void managerArguments() {

    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        binding.setOnClickListener(this);
        List<String> mTitles = new ArrayList<>();
        mTitles.add("安全信息");
        mTitles.add("通知公告");
        List<BaseFragment> mFragmentList = new ArrayList<>();
        mFragmentList.add(new MessageSafainfoFragment());
        mFragmentList.add(new MessageNoticeFragment());
        MessageViewPagerAdapter adapter = new MessageViewPagerAdapter(getActivity().getSupportFragmentManager(), mFragmentList, mTitles);
        binding.messageViewpager.setAdapter(adapter);
        binding.messageTl.setupWithViewPager(binding.messageViewpager);

        queryUnReadMessageNumber();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * EventBus监听，类型5时刷新未读数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbackEvent(EventBusBean eventBusBean) {
        switch (eventBusBean.getType()) {
            case 5:
                queryUnReadMessageNumber();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.message_allread_tv:
                readAllUnReadMessage();
                break;
        }
    }

    final void queryUnReadMessageNumber() {
        mViewModel.queryUnReadMessageNumber().observe(this, resource -> resource.handler(new OnCallback<MessageUnreadResponse>() {
            @Override
            public void onSuccess(MessageUnreadResponse data) {
                if (data.getAlarmCount() + data.getNoticeCount() > 0) {
                    binding.messageHeadTv.setText("消息（" + (data.getAlarmCount() + data.getNoticeCount()) + "）");
                } else {
                    binding.messageHeadTv.setText("消息");
                }
                if (data.getAlarmCount() > 0) {
                    binding.messageSafeinfonumberTv.setVisibility(View.VISIBLE);
                    binding.messageSafeinfonumberTv.setText("" + data.getAlarmCount());
                } else {
                    binding.messageSafeinfonumberTv.setVisibility(View.INVISIBLE);
                }
                if (data.getNoticeCount() > 0) {
                    binding.messageNoticenumberTv.setVisibility(View.VISIBLE);
                    binding.messageNoticenumberTv.setText("" + data.getNoticeCount());
                } else {
                    binding.messageNoticenumberTv.setVisibility(View.INVISIBLE);
                }

            }
        }));
    }

    /**
     * 全部消息标为已读
     */
    private void readAllUnReadMessage() {
        mViewModel.readAllUnReadMessage().observe(this, resource -> resource.handler(new OnCallback<ResponseModel>() {
            @Override
            public void onSuccess(ResponseModel data) {
                EventBus.getDefault().post(new EventBusBean(5));
                queryUnReadMessageNumber();
            }
        }));
    }



}
