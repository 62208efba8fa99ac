/*
 * Shows the user's cached name, phone and avatar, and lets the user change them. Name and phone
 * are edited in UpdateUserInfoActivity; when that returns OK, the values are read again from
 * SPUtils and redrawn. A new avatar comes from the photo album or the camera and is uploaded with
 * HttpModel.upLoadPicture. On success, the returned URL is saved under the imageUrl key and loaded
 * into the round avatar view. View refreshes after results and uploads go through WeakHandler
 * messages, and onDestroy discards any that are still pending.
 */
package com.pelnelix.electricguard.module.personalinfo;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.yanzhenjie.nohttp.FileBinary;
import com.yanzhenjie.nohttp.SimpleUploadListener;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.arcface.OnSaveSuccessListener;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.base.BaseApplication;
import com.pelnelix.electricguard.http.DefaultResponseListener;
import com.pelnelix.electricguard.http.HttpCallback;
import com.pelnelix.electricguard.http.HttpModel;
import com.pelnelix.electricguard.picture.GlideEngine;
import com.pelnelix.electricguard.tools.BitmapUtils;
import com.pelnelix.electricguard.utils.LogUtil;
import com.pelnelix.electricguard.tools.PopUtils;
import com.pelnelix.electricguard.tools.SPUtils;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.tools.ToastUtil;
import com.pelnelix.electricguard.weights.PictureDialog;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class PersonalInfoActivity extends BaseActivity {
    @BindView(R.id.ib_back_personalinfo)
    ImageButton ibBackPersonalinfo;
    @BindView(R.id.iv_headportrait_personalinfo)
    ImageView ivHeadportraitPersonalinfo;
    @BindView(R.id.ib_headportrait_personalinfo)
    ImageButton ibHeadportraitPersonalinfo;
    @BindView(R.id.iv_username_personalinfo)
    TextView ivUsernamePersonalinfo;
    @BindView(R.id.ib_username_personalinfo)
    ImageButton ibUsernamePersonalinfo;
    @BindView(R.id.iv_phone_personalinfo)
    TextView ivPhonePersonalinfo;
    @BindView(R.id.ib_phone_personalinfo)
    ImageButton ibPhonePersonalinfo;

    /**
     * Created in initView and emptied in onDestroy; message 0x001 redraws name and phone, and
     * 0x003 reloads the avatar from imageUrl.
     */
    private WeakHandler weakHandler;

    /**
     * These fields are cached copies of the SPUtils values under the keys name, phone and
     * imageUrl. name and phone are refreshed from SPUtils; imageUrl is also set from an upload
     * response.
     */
    private String name = "";
    private String phone = "";
    private String imageUrl = "";

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.olderpersonalinfo_activity);

        StatusBarTools.setStatusTextColor(this, true);

        // toString is applied to whatever SPUtils returns, with an empty string as the default for
        // a key that was never stored.
        name = SPUtils.get(BaseApplication.getInstance(), "name", "").toString();
        phone = SPUtils.get(BaseApplication.getInstance(), "phone", "").toString();
        imageUrl = SPUtils.get(BaseApplication.getInstance(), "imageUrl", "").toString();
    }

    @Override
    public void initView() {
        weakHandler = new WeakHandler(this);

        ivUsernamePersonalinfo.setText(name);
        ivPhonePersonalinfo.setText(phone);

        // circleCropTransform crops the avatar to a circle, and error swaps in the default
        // head-portrait drawable when the load fails.
        RequestOptions rop = RequestOptions.circleCropTransform().error(R.drawable.homepersonal_headportrait_ic);

        Glide.with(this).load(imageUrl).apply(rop).into(ivHeadportraitPersonalinfo);
    }

    @OnClick({R.id.ib_back_personalinfo, R.id.ib_headportrait_personalinfo,
            R.id.ib_username_personalinfo, R.id.ib_phone_personalinfo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back_personalinfo:
                onBackPressed();
                break;
            // The dialog offers two sources. The album has no runtime check here. The camera first
            // checks CAMERA and WRITE_EXTERNAL_STORAGE; if either is missing it asks for both and
            // leaves byCamera to onRequestPermissionsResult.
            case R.id.ib_headportrait_personalinfo:
                PictureDialog pictureDialog = new PictureDialog(this);
                pictureDialog.setOnPicturePickerListener(new PictureDialog.OnPicturePickerListener() {
                    @Override
                    public void takeByAlbum() {
                        byAlbum();
                    }

                    @Override
                    public void takeByCamera() {
                        boolean isPermissions = checkPermissions(NEEDED_PERMISSIONS);
                        if (!isPermissions) {
                            ActivityCompat.requestPermissions(PersonalInfoActivity.this, NEEDED_PERMISSIONS, ACTION_REQUEST_PERMISSIONS);
                        } else {
                            byCamera();
                        }
                    }
                });
                pictureDialog.show();
                break;
            // Name and phone edits share UpdateUserInfoActivity: where names the field and now
            // carries its current value. Request codes 0x001 and 0x002 are matched again in
            // onActivityResult.
            case R.id.ib_username_personalinfo:
                Bundle bundle11 = new Bundle();
                bundle11.putString("where", "name");
                bundle11.putString("now", name);
                goToWithDataForResult(UpdateUserInfoActivity.class, bundle11, 0x001);
                break;
            case R.id.ib_phone_personalinfo:
                Bundle bundle22 = new Bundle();
                bundle22.putString("where", "phone");
                bundle22.putString("now", phone);
                goToWithDataForResult(UpdateUserInfoActivity.class, bundle22, 0x002);
                break;
        }
    }

    /**
     * Android6.0之后需要动态申请权限
     */
    private static final String[] NEEDED_PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * This shares the value 0x001 with the name-edit request code, but the two do not collide.
     * Permission results arrive in onRequestPermissionsResult and activity results arrive in
     * onActivityResult.
     */
    private static final int ACTION_REQUEST_PERMISSIONS = 0x001;

    /**
     * Returns true for a null or empty array; otherwise it ANDs each check, so one denied
     * permission gives false. Example: CAMERA granted and WRITE_EXTERNAL_STORAGE denied yields
     * true & false = false.
     */
    private boolean checkPermissions(String[] neededPermissions) {
        if (neededPermissions == null || neededPermissions.length == 0) {
            return true;
        }
        boolean allGranted = true;
        for (String neededPermission : neededPermissions) {
            allGranted &= ContextCompat.checkSelfPermission(this, neededPermission) == PackageManager.PERMISSION_GRANTED;
        }
        return allGranted;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the camera's permission request is handled. byCamera runs when no entry in
        // grantResults differs from PERMISSION_GRANTED; otherwise a short toast reports the
        // refusal.
        switch (requestCode) {
            case ACTION_REQUEST_PERMISSIONS:
                boolean isAllGranted = true;
                for (int grantResult : grantResults) {
                    isAllGranted &= (grantResult == PackageManager.PERMISSION_GRANTED);
                }
                if (isAllGranted) {
                    byCamera();
                } else {
                    Toast.makeText(PersonalInfoActivity.this, "权限被拒绝！", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 修改资料、相册和相机的返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0x001:
                case 0x002:
                    // Both codes reload name and phone together, so whichever field was edited,
                    // message 0x001 redraws both text views.
                    name = SPUtils.get(BaseApplication.getInstance(), "name", "").toString();
                    phone = SPUtils.get(BaseApplication.getInstance(), "phone", "").toString();
                    weakHandler.sendEmptyMessage(0x001);
                    break;
                // 0x065 is 101, the request code byAlbum passes to start. The album allows one
                // photo, but the loop passes each returned path to upLoadPicture in turn.
                case 0x065:
                    //相册选中的照片
                    ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    for (int i = 0; i < resultPhotos.size(); i++) {
                        LogUtil.e("99999999999999999999999", resultPhotos.get(i).path);
                        FileBinary fileBinary = new FileBinary(new File(resultPhotos.get(i).path));
                        fileBinary.setUploadListener(0, new SimpleUploadListener() {
                            @Override
                            public void onProgress(int progress, int speed) {

                            }
                        });
                        upLoadPicture(new File(resultPhotos.get(i).path));
                    }
                    boolean selectedOriginal = data.getBooleanExtra("keyOfEasyPhotosResultSelectedOriginal", false);
                    break;
                // 0x066 is the request code byCamera uses, and the camera wrote its photo to the
                // fixed ec.jpg path given as EXTRA_OUTPUT. BitmapUtils.saveBitmap receives that
                // path with the name ecnew, and the path it reports through onSuccess is uploaded.
                case 0x066:
                    //相机返回来的图片
                    String rootPath2 = Environment.getExternalStorageDirectory().getAbsolutePath() + "/electriccloud/register/ec.jpg";//文件路径

                    BitmapUtils.saveBitmap(rootPath2, "ecnew", new OnSaveSuccessListener() {
                        @Override
                        public void onSuccess(String RGBPath) {
                            FileBinary fileBinary = new FileBinary(new File(RGBPath));
                            fileBinary.setUploadListener(0, new SimpleUploadListener() {
                                @Override
                                public void onProgress(int progress, int speed) {

                                }
                            });
                            upLoadPicture(new File(RGBPath));
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Holds the activity only weakly, so a queued message does not keep a destroyed activity
     * reachable. Each message does its work only if the reference still resolves.
     */
    private class WeakHandler extends Handler {
        private final WeakReference<PersonalInfoActivity> weakReference;

        public WeakHandler(PersonalInfoActivity mainActivity) {
            this.weakReference = new WeakReference<>(mainActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            PersonalInfoActivity mainActivity = weakReference.get();
            if (mainActivity != null) {
                switch (msg.what) {
                    case 0x001:
                        ivUsernamePersonalinfo.setText(name);
                        ivPhonePersonalinfo.setText(phone);
                        break;
                    case 0x003:
                        // isDestroyed exists only from API 17 (JELLY_BEAN_MR1), so older devices
                        // rely on isFinishing alone. Skipping here keeps Glide from starting a
                        // load for an activity that is going away.
                        if (mainActivity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mainActivity.isDestroyed())) {
                            break;
                        }
                        RequestOptions rop = RequestOptions.circleCropTransform().error(R.drawable.homepersonal_headportrait_ic);
                        Glide.with(mainActivity).load(imageUrl).apply(rop).into(ivHeadportraitPersonalinfo);
                        break;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending message and callback, so no refresh runs after
        // destruction.
        weakHandler.removeCallbacksAndMessages(null);
    }

    /**
     * The content or file URI passed to the camera as EXTRA_OUTPUT by byCamera.
     */
    private Uri imageUri;

    /**
     * 相册
     */
    private void byAlbum() {
        // Selection is limited to one image of at least 500 by 500 pixels and 1024 * 10 = 10240
        // bytes, with videos hidden. The code 101 passed to start must stay equal to case 0x065 in
        // onActivityResult.
        EasyPhotos.createAlbum(this, false, GlideEngine.getInstance())//参数说明：上下文，是否显示相机按钮，图片加载引擎
                .setFileProviderAuthority("com.pelnelix.electriccloud.app.provider")
                .setCount(1)//参数说明：最大可选择数量
                .setMinWidth(500)
                .setMinHeight(500)
                .setMinFileSize(1024 * 10)
                .setVideo(false)
                .start(101);
    }

    /**
     * 相机
     */
    private void byCamera() {
        String rootPath1 = Environment.getExternalStorageDirectory().getAbsolutePath();//文件路径
        File outputImage = new File(rootPath1, "/electriccloud/register/ec.jpg");
        // The camera writes into this file, so its folder is created before the intent is sent.
        if (!outputImage.getParentFile().exists()) {
            // 判断文件夹是否存在,如果不存在就创建
            outputImage.getParentFile().mkdirs();
        }

        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(this, "com.pelnelix.electriccloud.provider", outputImage);
        } else {
            //将File对象转换为Uri对象
            imageUri = Uri.fromFile(outputImage);
        }
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setAction("android.media.action.IMAGE_CAPTURE");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // 0x066 (102) routes the result to the camera branch of onActivityResult.
        startActivityForResult(intent, 0x066);
    }

    /**
     * 上传图片
     */
    private void upLoadPicture(File file) {
        // The dialog is shown before the request and dismissed at the start of onResponse for
        // either outcome. A response equal to success with a non-null object stores the new URL in
        // both the field and SPUtils, then posts 0x003. Any other response text is shown as a
        // toast.
        PopUtils.showCommonDialog(this);
        HttpModel.upLoadPicture(file, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String object, String response) {
                PopUtils.cancelDialog();
                if (TextUtils.equals("success", response)) {
                    if (object != null) {
                        imageUrl = object;
                        SPUtils.put(BaseApplication.getInstance(), "imageUrl", imageUrl);
                        weakHandler.sendEmptyMessage(0x003);
                    }
                } else {
                    ToastUtil.show(BaseApplication.getInstance(), response);
                }
            }
        }));
    }
}
