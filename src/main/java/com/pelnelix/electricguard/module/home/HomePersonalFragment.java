/*
 * Shows the signed-in user's profile page and sends its taps to other screens. initView sets the
 * version name and the login method. onResume reads the name, phone and avatar URL from SPUtils
 * again on every resume, so values other screens save to preferences appear when the user comes
 * back. onViewClicked is reached through HomePersonalFragment_ViewBinding and switches on the view
 * id to open an activity, to call the host's version check, or to log out. Logout wipes
 * preferences except the remembered login fields and restarts the task at the login screen.
 */
package com.pelnelix.electricguard.module.home;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseApplication;
import com.pelnelix.electricguard.base.BaseFragment;
import com.pelnelix.electricguard.facerecognition.FaceSettingActivity;
import com.pelnelix.electricguard.http.AppNewVersionResponse;
import com.pelnelix.electricguard.http.CheckTokenUtil;
import com.pelnelix.electricguard.http.DefaultResponseListener;
import com.pelnelix.electricguard.http.HttpCallback;
import com.pelnelix.electricguard.http.HttpModel;
import com.pelnelix.electricguard.jpushsetting.JpushSettingUtil;
import com.pelnelix.electricguard.module.eetools.EEToolsActivity;
import com.pelnelix.electricguard.module.login.LoginByAccountPasswordActivity;
import com.pelnelix.electricguard.module.mywebview.MyWebViewActivity;
import com.pelnelix.electricguard.module.personalinfo.PersonalInfoActivity;
import com.pelnelix.electricguard.tools.SPUtils;
import com.pelnelix.electricguard.tools.ToastUtil;
import com.pelnelix.electricguard.tools.VerSionUtils;

public class HomePersonalFragment extends BaseFragment implements HPView {

    @BindView(R.id.iv_headportrait_hpfragment)
    ImageView ivHeadportraitHpfragment;
    @BindView(R.id.tv_name_hpfragment)
    TextView tvNameHpfragment;
    @BindView(R.id.tv_wherelogin_hpfragment)
    TextView tvWhereloginHpfragment;
    @BindView(R.id.tv_phone_hpfragment)
    TextView tvPhoneHpfragment;
    @BindView(R.id.ib_userinfodetail_hpfragment)
    ImageButton ibUserinfodetailHpfragment;
    @BindView(R.id.ib_electricboxdetail_hpfragment)
    Button ibElectricboxdetailHpfragment;
    @BindView(R.id.ib_facesetting_hpfragment)
    Button ibFacesettingHpfragment;
    @BindView(R.id.tv_findnewversion_hpfragment)
    TextView tvFindnewversionHpfragment;
    @BindView(R.id.tv_versionname_hpfragment)
    TextView tvVersionnameHpfragment;
    @BindView(R.id.bt_logout_hpfragment)
    Button btLogoutHpfragment;
    @BindView(R.id.ib_normalquestion_hpfragment)
    Button ibNormalquestionHpfragment;
    @BindView(R.id.tv_versioncodetest_hpfragment)
    TextView tvVersioncodetestHpfragment;
    @BindView(R.id.tv_versionnametest_hpfragment)
    TextView tvVersionnametestHpfragment;
    @BindView(R.id.tv_timetest_hpfragment)
    TextView tvTimetestHpfragment;
    @BindView(R.id.ll_versioncodetest_hpfragment)
    LinearLayout llVersioncodetestHpfragment;
    @BindView(R.id.rl_privacyproof_hpfragment)
    RelativeLayout rlPrivacyproofHpfragment;

    /**
     * Avatar URL, read again from the "imageUrl" preference on every onResume before it is handed
     * to Glide.
     */
    private String imageUrl = "";

    /**
     * CALL_PHONE is the runtime permission that Intent.ACTION_CALL in callPhone requires.
     */
    private final static String[] NEEDED_PERMISSIONS = { Manifest.permission.CALL_PHONE }; // 定义需要的权限
    /**
     * onRequestPermissionsResult acts only on results that carry this code; other results go to
     * super only.
     */
    private final static int ACTION_REQUEST_PERMISSIONS = 0x1; // 权限请求码

    //获取HomePersonalFragment实例
    public static HomePersonalFragment newInstance() {
        return new HomePersonalFragment();
    }


    /**
     * Reads no arguments, and newInstance passes none.
     */
    @Override
    protected void managerArguments() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.homepersonal_fragment;
    }

    /**
     * The version label keeps its layout text when VerSionUtils returns a null or empty name. The
     * login-method label shows an empty string when no "wherelogin" value is stored.
     */
    @Override
    public void initView(LayoutInflater inflater, ViewGroup container) {
        //设置版本号显示
        String versionNumber = VerSionUtils.getVerSionName(getActivity());//获取版本号
        if (versionNumber != null&&!TextUtils.isEmpty(versionNumber)) {
            tvVersionnameHpfragment.setText(versionNumber);
        }
        //设置登录方式
        tvWhereloginHpfragment.setText(SPUtils.get(BaseApplication.getInstance(),"wherelogin","").toString());

        // Hides the version-code test row; the three test TextViews inside it are not filled in
        // this class.
        llVersioncodetestHpfragment.setVisibility(View.GONE);//默认隐藏版本号信息
    }

    /**
     * Reads name, phone and avatar on each resume rather than once, so edits saved to preferences
     * while another screen was open show up here.
     */
    @Override
    public void onResume() {
        super.onResume();
        tvNameHpfragment.setText(SPUtils.get(BaseApplication.getInstance(),"name","").toString());
        // The 联系方式： prefix is always written, so a missing phone shows the label with nothing
        // after it.
        tvPhoneHpfragment.setText("联系方式："+SPUtils.get(BaseApplication.getInstance(),"phone","").toString());
        imageUrl = SPUtils.get(BaseApplication.getInstance(),"imageUrl","").toString();
        // circleCropTransform crops the avatar to a circle; error() shows the default head
        // portrait when the load fails, for example when no URL is stored.
        RequestOptions options = RequestOptions.circleCropTransform().error(R.drawable.homepersonal_headportrait_ic);
        // Glide.with(this) ties the request to this fragment's lifecycle, so the request is
        // cancelled when the fragment is destroyed.
        Glide.with(this).load(imageUrl).apply(options).into(ivHeadportraitHpfragment);//刷新用户头像
    }

    /**
     * One handler for every id the binding class attaches a listener to; a bound id with no case
     * below leaves the switch without action.
     */
    @OnClick({R.id.iv_headportrait_hpfragment, R.id.tv_name_hpfragment, R.id.tv_phone_hpfragment,
            R.id.ib_userinfodetail_hpfragment, R.id.ib_electricboxdetail_hpfragment,
            R.id.ib_facesetting_hpfragment, R.id.tv_findnewversion_hpfragment, R.id.ib_privacyproof_hpfragment,
            R.id.bt_logout_hpfragment, R.id.ib_normalquestion_hpfragment,R.id.bt_tools_hpfragment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Delegates to the host activity, so the cast throws ClassCastException unless the
            // fragment is attached to a HomeActivity.
            case R.id.tv_findnewversion_hpfragment:
                ((HomeActivity)getActivity()).checkNewVersion();
                break;
            // The avatar, name, phone and detail button all open the same personal info screen.
            case R.id.iv_headportrait_hpfragment:
            case R.id.tv_name_hpfragment:
            case R.id.tv_phone_hpfragment:
            case R.id.ib_userinfodetail_hpfragment:
                //跳转用户信息展示界面
                goToWithNoData(PersonalInfoActivity.class);
                break;
            case R.id.ib_electricboxdetail_hpfragment:
                //跳转电箱详情界面，用户查看如何使用电箱
                Bundle bundle = new Bundle();
                // MyWebViewActivity receives its page key under "where"; this branch and the
                // privacy branch differ only in that value.
                bundle.putString("where","电箱使用说明");
                goToWithData(MyWebViewActivity.class, bundle);
                break;
            case R.id.ib_facesetting_hpfragment:
                //跳转人脸设置界面
                if (TextUtils.equals("账号登录",SPUtils.get(BaseApplication.getInstance(),"wherelogin","").toString())){
                    goToWithNoData(FaceSettingActivity.class);
                }else {
                    ToastUtil.show(BaseApplication.getInstance(),"该版本现只支持项目用户应用此功能");
                }
                break;
            case R.id.ib_privacyproof_hpfragment:
                Bundle bundle1 = new Bundle();
                bundle1.putString("where","privacy");
                goToWithData(MyWebViewActivity.class, bundle1);
                break;
            // logout only shows a confirmation dialog; nothing is cleared until the user confirms.
            case R.id.bt_logout_hpfragment:
                //退出登录
                logout();
                break;
            case R.id.bt_tools_hpfragment:
                //跳转工具界面（测电笔）
                goToWithNoData(EEToolsActivity.class);
                break;
        }
    }

    /**
     * 校验所需权限是否全部授予
     */
    private boolean checkPermissions(String[] permissions) {
        // Returns true for a null or empty array. Otherwise it ANDs every result, so one denied
        // permission makes it false, and `&=` still checks the remaining permissions.
        if (permissions == null || permissions.length == 0) {
            return true;
        }
        boolean allPermissionGranted = true;
        for (String permission : permissions) {
            allPermissionGranted &= ContextCompat.checkSelfPermission(BaseApplication.getInstance(), permission) ==
                    PackageManager.PERMISSION_GRANTED;
        }
        return allPermissionGranted;
    }

    /**
     * 权限申请结果返回
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull  String permissions[], @NonNull int[] grantResults) {
        // Only the CALL_PHONE request code is handled. An empty grantResults array leaves granted
        // true, so the call dialog opens.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == ACTION_REQUEST_PERMISSIONS) {
            boolean granted = true;
            for (int grantResult : grantResults) {
                granted &= grantResult == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                // Even after the permission is granted, the user must still confirm in the dialog
                // before the number is dialled.
                callPhone();//调用系统电话
            } else {
                ToastUtil.show(BaseApplication.getInstance(),"权限被拒绝！");
            }
        }

    }

    /**
     * 拨打电话
     */
    private void callPhone(){
        // ACTION_CALL dials straight away without the system dialer's own prompt, so this dialog
        // is the user's only chance to cancel. It also throws SecurityException if CALL_PHONE has
        // not been granted.
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setTitle("联系示例企业")
                .setNegativeButton("取消", null)
                .setMessage("确认现在拨打电话？")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //直接拨打电话号码
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        Uri data = Uri.parse("tel:" + "000-00000000");
                        intent.setData(data);
                        startActivity(intent);
                    }
                }).create();
        alertDialog.show();
    }

    /**
     * Nothing is cleared until the user confirms; the negative button's null listener just
     * dismisses the dialog.
     */
    private void logout(){
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setTitle("退出登录")
                .setNegativeButton("取消", null)
                .setMessage("确认此账号退出登录？")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //清除sp中的所有数据（保留用户名，及记住密码时的密码信息）
                        boolean isRemember = (boolean)SPUtils.get(getActivity(),"isRemember",false);
                        // These values are read before clear() because clear() wipes them along
                        // with everything else.
                        String username = (String)SPUtils.get(getActivity(),"username","");
                        String password = (String)SPUtils.get(getActivity(),"password","");
                        // Clear first, then write back; the reverse order would lose the restored
                        // values.
                        SPUtils.clear(getActivity());
                        // The password is kept only when isRemember was true. The username is
                        // written back in either case, so it survives logout.
                        if (isRemember){
                            SPUtils.put(getActivity(),"isRemember",isRemember);
                            SPUtils.put(getActivity(),"password",password);//将密码信息再存回去
                        }
                        SPUtils.put(getActivity(),"username",username);//将登录的用户名信息再存回去
                        // The push alias and the background service are both released before the
                        // login screen opens.
                        JpushSettingUtil.deleteAlias();//清除别名
                        CheckTokenUtil.stopService();//停止后台服务
                        //跳转登录界面
                        Intent intent=new Intent(getActivity(), LoginByAccountPasswordActivity.class);
                        // NEW_TASK together with CLEAR_TASK removes every activity in the task,
                        // HomeActivity included, so Back cannot return to logged-in screens.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                }).create();
        alertDialog.show();
    }

    /**
     * 检测是否有新版本
     */
    private void checkNewVersion(){
        // Shows the new-version label only when the server version, parsed as an int, is strictly
        // greater than the local versionCode. For example, server "12" against local 11 shows it,
        // and 11 against 11 hides it. A non-success status, a null parse result or a null version
        // leaves the label unchanged.
        HttpModel.checkNewVersion(new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String response, String status) {
                if (TextUtils.equals("success",status)){
                    AppNewVersionResponse appNewVersionResponse = JSONObject.parseObject(response, AppNewVersionResponse.class);
                    if (appNewVersionResponse!=null){
                        if (appNewVersionResponse.getVersion()!=null){
                            int newVerison = Integer.parseInt(appNewVersionResponse.getVersion());
                            int localVersion = VerSionUtils.getVersionCode(BaseApplication.getInstance());
                            if (newVerison>localVersion){
                                tvFindnewversionHpfragment.setVisibility(View.VISIBLE);//发现新版本
                            }else {
                                tvFindnewversionHpfragment.setVisibility(View.GONE);//未发现新版本
                            }
                        }
                    }
                }
            }
        }));
    }
}
