/*
 * Shows the signed-in user's profile from stored preferences and lets them change the avatar,
 * change the nickname or log out. A new avatar is picked from the album or the camera, saved (and
 * rotated first when needed), then uploaded as a multipart file. The string the upload returns is
 * sent as headImg through the ViewModel's user-info update, the same request the nickname change
 * uses. Each successful update writes the new value back to preferences, refreshes the view and
 * posts sticky EventBus event 6. Logout clears preferences except the login name and opens the
 * login screen in a fresh task.
 */
package com.pelnelix.electricguard.module.account;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.PersonalinfoActivityBinding;
import com.pelnelix.electricguard.jpushsetting.JpushSettingUtil;
import com.pelnelix.electricguard.module.EventBusBean;
import com.pelnelix.electricguard.net.ResponseModel;
import com.pelnelix.electricguard.picture.GlideEngine;
import com.pelnelix.electricguard.utils.BitmapUtils;
import com.pelnelix.electricguard.utils.PreferenceUtil;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.utils.ToastUtils;
import com.pelnelix.electricguard.weights.HeadPortraitDialog;
import com.pelnelix.electricguard.weights.PopupWindowBuilderMy;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 个人信息
 */
public class PersonalInfoActivity extends BaseActivity<AccountViewModel, PersonalinfoActivityBinding> {

    public static final int RC_CAMERA = 1;

    /**
     * Created on the first avatar tap and reused afterwards, so its select listener is attached
     * only once.
     */
    private HeadPortraitDialog headPortraitDialog;

    /**
     * Nickname read from preferences when the view is built; it prefills the edit field in the
     * nickname popup.
     */
    private String odlNickName;

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.personalinfo_activity;
    }

    @Override
    public void initView() {
        StatusBarTools.setStatusTextColor(this, true);
        // The activity itself is the binding's click handler, so clicks wired through the binding
        // all arrive in onClick below.
        binding.setOnClickListener(this);
        // Preference values come back as objects; toString() turns the stored value, or the empty
        // default, into text.
        odlNickName = PreferenceUtil.get("nickName","").toString();
        if (odlNickName != null &&  !TextUtils.isEmpty(odlNickName)){
            binding.piNameTv.setText(odlNickName);
        }
        // An empty stored address leaves the layout's own avatar in place; otherwise Glide loads
        // it circle-cropped and falls back to the default icon on error.
        String headImg = PreferenceUtil.get("headImg","").toString();
        if (headImg != null && !TextUtils.isEmpty(headImg)){
            RequestOptions options = RequestOptions.circleCropTransform().error(R.mipmap.myf_headportrait_ic);
            Glide.with(this).load(headImg).apply(options).into(binding.piHeadportraitIv);
        }
        // The account name is only displayed; no handler here edits it.
        binding.piAccountTv.setText(PreferenceUtil.get("loginName","").toString());
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; ids not listed do nothing.
        switch (v.getId()){
            case R.id.pi_back_iv:
                onBackPressed();
                break;
            case R.id.pi_headportrait_iv:
                //头像
                if (headPortraitDialog == null){
                    headPortraitDialog = new HeadPortraitDialog(this, R.style.transparent_dialog);
                    headPortraitDialog.setSelectListener(new HeadPortraitDialog.OnSelectListener() {
                        @Override
                        public void photograph() {
                            //拍照
                            checkCameraPermissions();
                        }

                        @Override
                        public void album() {
                            //从相册中
                            byAlbum();
                        }
                    });
                    headPortraitDialog.show();
                }else {
                    headPortraitDialog.show();
                }
                break;
            case R.id.pi_name_tv:
                updateNickName();
                break;
            case R.id.pi_logout_bt:
                //退出登录
                logout();
                break;
        }
    }


    /**
     * 检查权限
     */
    private void checkCameraPermissions(){
        // Taking a picture needs both the camera and external-storage write permission; with both
        // granted the camera opens at once, otherwise EasyPermissions asks for them with request
        // code 1.
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            byCamera();
        } else {
            EasyPermissions.requestPermissions(this, "App拍照需要相机和创建文件权限", 1, perms);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed pickers return here, so data is only read when a result was
        // produced.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 101: {
                //从相册中选
                final ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                // Each picked photo (setCount(1) limits the album to one) is saved through
                // BitmapUtils under "ecnew", and the saved path is uploaded from the success
                // callback.
                for (int i = 0; i< resultPhotos.size(); i++){
                    BitmapUtils.saveBitmap(this, resultPhotos.get(i).path,"ecnew", new BitmapUtils.OnSaveSuccessListener() {
                        @Override
                        public void onSuccess(String filepath) {
                            //上传保存后的图片
                            uploadPic(filepath);
                        }
                    });
                }
                final boolean selectedOriginal = data.getBooleanExtra("keyOfEasyPhotosResultSelectedOriginal", false);
                break;
            }
            case 102: {
                //拍照选择照片
                final ArrayList<Photo> selectedPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                for (int i = 0; i< selectedPhotos.size(); i++){

                    // A photo whose getBitmapDegree result is above zero, say 90, is decoded at
                    // 540x720, rotated by that 90, written through saveBitmapFile and uploaded as
                    // a File; a photo at 0 takes the same save-then-upload path as album picks.
                    if (BitmapUtils.getBitmapDegree(selectedPhotos.get(i).path)>0){
                        Bitmap bitmap =  BitmapUtils.GetBitmap(selectedPhotos.get(i).path,540,720);
                        Bitmap bitmap1 = BitmapUtils.rotaingImageView(BitmapUtils.getBitmapDegree(selectedPhotos.get(i).path),bitmap);
                        uploadPicFile(BitmapUtils.saveBitmapFile(bitmap1,selectedPhotos.get(i).path));
                    }else {
                        BitmapUtils.saveBitmap(this, selectedPhotos.get(i).path,"ecnew", new BitmapUtils.OnSaveSuccessListener() {
                            @Override
                            public void onSuccess(String filepath) {
                                //上传保存后的图片
                                uploadPic(filepath);
                            }
                        });
                    }

                }
                break;
            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the grant results to EasyPermissions with this activity as the object it reports
        // back to.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    //从相册中选择
    private void byAlbum(){
        // Single-image picker, images only, at least 500x500 pixels and 10 KB (10*1024 = 10240
        // bytes); the result arrives in onActivityResult under code 101.
        EasyPhotos.createAlbum(this, false,false , GlideEngine.getInstance())
                .setFileProviderAuthority("com.pelnelix.electriccloud.project.app.provider")
                .setCount(1)
                .setMinWidth(500)
                .setMinHeight(500)
                .setMinFileSize(10*1024)
                .setVideo(false)
                .start(101);
    }
    //拍照
    private void byCamera(){
         // Camera capture with the same 10240-byte minimum file size; the result comes back under
         // code 102.
         EasyPhotos.createCamera(this, false)
                .setFileProviderAuthority("com.pelnelix.electricguard" + ".provider")
                .setMinFileSize(10 * 1024)
                .start(102);
    }

    /**
     * 更新用户信息 nickName
     */
    private void updateUserInfo(String nickName) {

        // Builds a JSON body holding the new nickName and the user id read from preferences.
        Map<String,Object> params = new HashMap<>();
        params.put("nickName",nickName);
        params.put("id",PreferenceUtil.get("userId","").toString());
        String json = new Gson().toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        // Only onSuccess is overridden, so nothing here touches preferences or the label unless
        // the update succeeds.
        mViewModel.updateUserInfo(requestBody).observe(this,resource -> {
            resource.handler(new OnCallback<ResponseModel>() {
                @Override
                public void onSuccess(ResponseModel data) {
                    // The new name is stored first and then read back for the label; the sticky
                    // event with code 6 stays posted, so subscribers that register later still
                    // receive it.
                    PreferenceUtil.put("nickName",nickName);

                    if (PreferenceUtil.get("nickName","") != null){
                        binding.piNameTv.setText(PreferenceUtil.get("nickName","").toString());
                    }
                    EventBus.getDefault().postSticky(new EventBusBean(6));
                }
            });
        });
    }


    /**
     * 修改头像
     */
    final void upHeadPortrait(String headImg){

        // Sends the address returned by the upload as headImg, with the user id, through the same
        // update call the nickname change uses.
        Map<String,Object> params = new HashMap<>();
        params.put("headImg",headImg);
        params.put("id", PreferenceUtil.get("userId","").toString());

        String json = new Gson().toJson(params);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);

        mViewModel.updateUserInfo(requestBody).observe(this,resource -> {

            resource.handler(new OnCallback<ResponseModel>() {
                @Override
                public void onSuccess(ResponseModel data) {
                    // Storing the address lets initView show it next time; the avatar view is then
                    // reloaded circle-cropped and the same sticky event 6 is posted.
                    PreferenceUtil.put("headImg",headImg);

                    if (PreferenceUtil.get("headImg","") != null){
                        RequestOptions options = RequestOptions.circleCropTransform().error(R.mipmap.myf_headportrait_ic);
                        Glide.with(PersonalInfoActivity.this).load(headImg).apply(options).into(binding.piHeadportraitIv);
                        EventBus.getDefault().postSticky(new EventBusBean(6));
                    }
                }
            });
        });
    }


    /**
     * 上传图片
     */
    private void uploadPic(String picUrl){

        // Wraps the saved image file as the multipart part named "file"; the reply string is taken
        // as the image address and passed to upHeadPortrait.
        File file = new File(picUrl);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"),file);

        MultipartBody.Part part = MultipartBody.Part.createFormData("file",file.getName(),requestBody);

        mViewModel.uploadPic(part).observe(this,resource -> {
            resource.handler(new OnCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    upHeadPortrait(data);
                }
            });
        });
    }
    /**
     * 上传图片
     */
    private void uploadPicFile(File file){

        // Same upload as uploadPic, but it takes the File produced by saveBitmapFile for rotated
        // camera shots.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"),file);

        MultipartBody.Part part = MultipartBody.Part.createFormData("file",file.getName(),requestBody);

        mViewModel.uploadPic(part).observe(this,resource -> {
            resource.handler(new OnCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    upHeadPortrait(data);
                }
            });
        });
    }



    /**
     * 更新昵称
     */
    private void updateNickName(){

        // Shows a centered popup anchored to the back icon, with its edit field prefilled from
        // odlNickName.
        PopupWindowBuilderMy.creatNewPop(this, R.layout.groupadd_groupname_item, binding.piBackIv, Gravity.CENTER, popupWindowHelper -> {
                ((TextView)popupWindowHelper.getView(R.id.groupadd_head_tv)).setText("用户名称");
                EditText editText = (EditText) popupWindowHelper.getView(R.id.groupadd_name_et);
                editText.setText(odlNickName);
                popupWindowHelper.getView(R.id.groupadd_cancel_tv).setOnClickListener(v -> {
                    popupWindowHelper.dismiss();
                });
                popupWindowHelper.getView(R.id.groupadd_sure_tv).setOnClickListener(v -> {
                    // The trimmed length must be 2 to 25 characters: "  a " trims to "a" (length
                    // 1), so a toast appears and the popup stays open; "Ann" (length 3) is sent
                    // and the popup closes.
                    String nickName = editText.getText().toString().trim();
                    if (nickName.length() <2  || nickName.length() >25){
                        ToastUtils.showToast("昵称长度限制为2-25个字符");
                        return;
                    }
                    updateUserInfo(nickName);
                    popupWindowHelper.dismiss();
                });
                // The clear icon only empties the field; nothing is sent until the confirm button
                // is pressed.
                popupWindowHelper.getView(R.id.groupadd_delete_iv).setOnClickListener(v -> {
                    editText.setText("");
                });

        });
    }

    /**
     * 退出登录
     */
    private void logout(){

        // Logout runs only from the positive button; the negative button has no listener and just
        // closes the dialog.
        new AlertDialog.Builder(this).setTitle("退出登录").setNegativeButton("取消",null).setMessage("确认此账号退出登录？").setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The login name is read before clear() wipes every preference, then written back
                // along with isFirst set to false.
                String loginName = PreferenceUtil.get("loginName","").toString();
                PreferenceUtil.clear();
                PreferenceUtil.put("loginName",loginName);
                PreferenceUtil.put("isFirst",false);
                JpushSettingUtil.deleteAlias();
                Intent intent = new Intent(PersonalInfoActivity.this, com.pelnelix.electricguard.module.account.LoginActivity.class);
                // NEW_TASK together with CLEAR_TASK discards the current task, so Back from the
                // login screen cannot return to this or earlier screens.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        }).create().show();

    }
}
