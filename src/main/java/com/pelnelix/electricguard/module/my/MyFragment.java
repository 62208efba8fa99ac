/*
 * Runs the profile tab. On start it subscribes to EventBus, binds clicks and queries user info
 * through MyViewModel. A successful query caches user fields in PreferenceUtil and fills the name,
 * login name and round avatar. Later EventBus events of type 6 reread the nickname and avatar from
 * those preferences instead of querying again. Registration in initView is paired with
 * unregistration in onDestroy. Clicks only navigate to other screens.
 */
package com.pelnelix.electricguard.module.my;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseFragment;
import com.pelnelix.electricguard.databinding.MyFragmentBinding;
import com.pelnelix.electricguard.module.EventBusBean;
import com.pelnelix.electricguard.module.account.PersonalInfoActivity;
import com.pelnelix.electricguard.module.account.SafeCenterActivity;
import com.pelnelix.electricguard.module.faultreport.FaultReportActivity;
import com.pelnelix.electricguard.module.mywebview.MyWebViewActivity;
import com.pelnelix.electricguard.module.share.ShareRecordActivity;
import com.pelnelix.electricguard.module.tools.ToolsActivity;
import com.pelnelix.electricguard.utils.PreferenceUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends BaseFragment<MyViewModel, MyFragmentBinding> {

    @Override
    protected void managerArguments() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.my_fragment;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        // EventBus requires at least one @Subscribe method on the registered object; onbackEvent
        // below satisfies that. The subscription lives until onDestroy.
        EventBus.getDefault().register(this);
        binding.setOnClickListener(this);
        queryUserInfo();
    }




    @Override
    public void onClick(View v) {
        // Avatar, name and phone views fall through to one case, so all three open the
        // personal-info screen.
        switch (v.getId()){
            case R.id.myf_headportrait_iv:
            case R.id.myf_username_tv:
            case R.id.myf_userphone_tv:{
                goTo(PersonalInfoActivity.class, null);
                break;
            }
            case R.id.myf_remind_tv:{
                goTo(RemindAlertActivity.class, null);
                break;
            }
            case R.id.myf_instruction_tv:{
                Bundle mBundle=new Bundle();
                mBundle.putString("where","instructionselectricbox");
                goTo(MyWebViewActivity.class, mBundle);
                break;
            }
            case R.id.myf_faultreport_tv:{
                goTo(FaultReportActivity.class, null);
                break;
            }
            case R.id.myf_tools_tv:{
                goTo(ToolsActivity.class, null);
                break;
            }
            case R.id.myf_share_tv:{
                goTo(ShareRecordActivity.class, null);
                break;
            }
            case R.id.myf_aboveus_tv:{
                goTo(AboveUsActivity.class, null);
                break;
            }
            case R.id.myf_securitycenter_tv:{
                goTo(SafeCenterActivity.class, null);
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering here stops events from reaching a fragment whose binding is being torn
        // down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivery on the main thread lets the handler touch binding views directly. Only type 6 is
     * handled; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbackEvent(EventBusBean messageEvent){
        switch(messageEvent.getType()){
            case 6://修改了用户信息
            {
                // Values come from preferences, not from the event. The poster must have stored
                // them first, or the "" defaults show an empty name and an empty avatar URL.
                String nickName= PreferenceUtil.get("nickName","").toString();
                binding.myfUsernameTv.setText(nickName);

                String headImg=PreferenceUtil.get("headImg","").toString();
                // Circle-crop the avatar. The error drawable is shown when the image load fails,
                // such as for an empty or broken URL.
                RequestOptions options = RequestOptions.circleCropTransform()
                        .error(R.mipmap.myf_headportrait_ic);
                Glide.with(getActivity())
                        .load(headImg)
                        .apply(options)
                        .into(binding.myfHeadportraitIv);

                break;
            }
        }
    }



    private void queryUserInfo() {
        // The fragment is the lifecycle owner, so the observer stops when the fragment is
        // destroyed. Only onSuccess is handled.
        mViewModel.queryUserInfo().observe(this, resource -> resource.handler(new OnCallback<MyUserInfoResponse>() {

            @Override
            public void onSuccess(MyUserInfoResponse data) {
                // With no user object nothing is cached and the views keep their current text.
                if(data.getUserBO()==null){
                    return;
                }
                // The id is always stored, turned into a string by concatenation. The other fields
                // below are written only when non-null, so a null field keeps the previously
                // cached value.
                PreferenceUtil.put("id",data.getUserBO().getId()+"");

                if(data.getUserBO().getHeadImg()!=null){
                    PreferenceUtil.put("headImg",data.getUserBO().getHeadImg());
                }
                if(data.getUserBO().getPhone()!=null){
                    PreferenceUtil.put("phone",data.getUserBO().getPhone());
                }
                if(data.getUserBO().getNickName()!=null){
                    PreferenceUtil.put("nickName",data.getUserBO().getNickName());
                }
                if(data.getUserBO().getActualName()!=null){
                    PreferenceUtil.put("actualName",data.getUserBO().getActualName());
                }


                // Views are filled straight from the response. The phone view shows
                // getLoginName(), while the "phone" preference holds getPhone(). A null nickname
                // renders as empty text.
                binding.myfUsernameTv.setText(data.getUserBO().getNickName());
                binding.myfUserphoneTv.setText(data.getUserBO().getLoginName());

                RequestOptions options = RequestOptions.circleCropTransform()
                        .error(R.mipmap.myf_headportrait_ic);
                Glide.with(getActivity())
                        .load(data.getUserBO().getHeadImg())
                        .apply(options)
                        .into(binding.myfHeadportraitIv);
            }
        }));
    }


}
