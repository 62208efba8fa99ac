/*
 * Collects a fault report for one piece of equipment and posts it as JSON. The user picks a device
 * on a screen that returns a result. A line can also be picked when the device's majorType is "1"
 * and the with-line option is on. The user then types a description of 2 to 128 trimmed characters
 * and attaches up to three photos. Each photo is uploaded as soon as it is chosen, and the
 * returned string replaces the trailing add-image placeholder in imageBeanList, which the adapter
 * displays. On submit the uploaded strings are joined with commas into imgPath and sent with the
 * device and line fields, and a successful reply closes the screen.
 */
package com.pelnelix.electricguard.module.faultreport;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.google.gson.Gson;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.FaultreportActivityBinding;
import com.pelnelix.electricguard.module.EqpLinesInfoResponse;
import com.pelnelix.electricguard.module.select.selecteqp.EqpSelectActivity;
import com.pelnelix.electricguard.net.ResponseModel;
import com.pelnelix.electricguard.picture.GlideEngine;
import com.pelnelix.electricguard.utils.BitmapUtils;
import com.pelnelix.electricguard.utils.LogUtil;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.utils.ToastUtils;
import com.pelnelix.electricguard.weights.HeadPortraitDialog;
import com.pelnelix.electricguard.weights.UpdateLinearLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.EasyPermissions;

//故障上报
public class FaultReportActivity extends BaseActivity<FaultReportViewModel, FaultreportActivityBinding> {

    /**
     * Device fields are set only from the selection screen's result and are sent unchanged in the
     * report.
     */
    private String eqpName;
    private String eqpNumber;
    private String majorType;
    private String content;
    /**
     * Set by the line spinner and cleared whenever a new device is picked.
     */
    private String pathAddr;
    private String pathName;
    /**
     * Starts empty, so a report sent with no uploaded photo carries an empty imgPath.
     */
    private String imgPath = "";
    /**
     * True when the with-line radio is chosen; it decides both the line check on submit and
     * whether line fields go into the JSON.
     */
    private boolean isHaveLine = false;
    FaultReportImageListAdapter imageListAdapter;
    /**
     * Ends with the placeholder entry while fewer than three photos are uploaded; at three it
     * holds only uploaded entries.
     */
    List<FaultReportImageBean> imageBeanList = new ArrayList<>();

    /**
     * Used as the request code for both the device selection screen and the camera permission
     * request; onActivityResult reads this code as a device selection.
     */
    public static final int RC_CAMERA = 1;

    private HeadPortraitDialog headPortraitDialog;

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.faultreport_activity;
    }

    @Override
    public void initView() {
        StatusBarTools.setStatusTextColor(this, true);
        binding.setOnClickListener(this);
        binding.faultrContentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Kept trimmed so the length check on submit ignores leading and trailing spaces.
                content = s.toString().trim();
            }
        });

        // Starts with one placeholder flagged first, which the adapter draws as the add-image
        // tile.
        imageBeanList.add(new FaultReportImageBean("", true));
        binding.faultrImageRl.setLayoutManager(new UpdateLinearLayoutManager(this, 0, false));
        imageListAdapter = new FaultReportImageListAdapter(imageBeanList, this);
        imageListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the placeholder opens the picker; taps on uploaded photos do nothing.
            if (imageBeanList.get(position).isFirst()) {
                selectTupian();
            }
        });
        binding.faultrImageRl.setAdapter(imageListAdapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.faultr_back_iv:
                onBackPressed();
                break;
            case R.id.faultr_confirm_bt:
                // Checks run in the order device, line, content, and the first failure shows a
                // toast and stops the submit.
                if (eqpNumber == null || TextUtils.isEmpty(eqpNumber)) {
                    ToastUtils.showToast("请选择设备");
                    return;
                }

                // A line is required only when the with-line option is on.
                if (isHaveLine) {
                    if (pathAddr == null || TextUtils.isEmpty(pathAddr)) {
                        ToastUtils.showToast("请选择线路");
                        return;
                    }
                }

                // Length is measured after trimming, so for example " a " counts as 1 and is
                // rejected.
                if (content == null || TextUtils.isEmpty(content) || content.length() < 2 || content.length() > 128) {
                    ToastUtils.showToast("请输入内容2-128字符");
                    return;
                }

                addFaultResport();

                break;
            case R.id.faultr_selecteqp_tv:
                Bundle bundle_selecteqp = new Bundle();
                bundle_selecteqp.putString("type", "1");
                // The picked device comes back through onActivityResult under RC_CAMERA.
                goToForResult(EqpSelectActivity.class, bundle_selecteqp, RC_CAMERA);
                break;
            case R.id.faultr_record_tv:
                goTo(FaultReportRecordActivity.class, null);
                break;
            // Switching between the two options hides the spinner again by clearing isSelectLine.
            case R.id.faultr_eqptypeeqp_rb:
                isHaveLine = false;
                isSelectLine = false;
                updateUi();
                break;
            case R.id.faultr_eqptypeswitch_rb:
                isHaveLine = true;
                isSelectLine = false;
                updateUi();
                break;
            // Showing the spinner also starts a fresh query of the lines for the current device.
            case R.id.faultr_selectline_tv:
                isSelectLine = true;
                updateUi();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen leaves all state unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case RC_CAMERA:
                eqpName = data.getStringExtra("eqpName");
                eqpNumber = data.getStringExtra("eqpNumber");
                majorType = data.getStringExtra("majorType");
                binding.faultrSelecteqpTv.setText(eqpName);
                binding.faultrSelecteqpTv.setTextColor(getResources().getColor(R.color.gray_three, null));
                binding.faultrEqpnumberTv.setText(eqpNumber);
                // Line state is reset because a line chosen for the previous device would not
                // belong to this one.
                isHaveLine = false;
                pathAddr = null;
                pathName = null;
                isSelectLine = false;
                updateUi();
                break;
            // Album result: the album allows one photo per pick, and each path is uploaded as it
            // is.
            case 101:
                ArrayList<Photo> selectedPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                for (int i = 0; i < selectedPhotos.size(); i++) {
                    LogUtil.e("99999999999999999999999", selectedPhotos.get(i).path);
                    uploadPic(selectedPhotos.get(i).path);
                }
                data.getBooleanExtra("keyOfEasyPhotosResultSelectedOriginal", false);
                break;
            // Camera result: a photo whose orientation degree is above zero is decoded at 540 by
            // 720, rotated, written to a file through saveBitmapFile with its original path, and
            // uploaded. Any other photo is saved through saveBitmap and uploaded from the path its
            // callback gives.
            case 102:
                ArrayList<Photo> resultCamera = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                for (int i = 0; i < resultCamera.size(); i++) {
                    if (BitmapUtils.getBitmapDegree(resultCamera.get(i).path) > 0) {
                        uploadPicFile(BitmapUtils.saveBitmapFile(BitmapUtils.rotaingImageView(BitmapUtils.getBitmapDegree(resultCamera.get(i).path), BitmapUtils.GetBitmap(resultCamera.get(i).path, 540, 720)), resultCamera.get(i).path));
                    } else {
                        BitmapUtils.saveBitmap(this, resultCamera.get(i).path, "ecnew", new BitmapUtils.OnSaveSuccessListener() {
                            @Override
                            public void onSuccess(String filepath) {
                                uploadPic(filepath);
                            }
                        });
                    }
                }
                break;
        }
    }

    /**
     * The section shows only when majorType is "1". There the radios mirror isHaveLine, the line
     * row shows only with a line, and isSelectLine swaps the text prompt for the spinner. Any
     * other majorType unchecks both radios and hides the section, the line row and
     * faultrEqpweiduanView.
     */
    private void updateUi() {
        if (TextUtils.equals("1", majorType)) {
            binding.faultrEqpweiduanRl.setVisibility(View.VISIBLE);
            if (isHaveLine) {//带有线路
                binding.faultrEqptypeswitchRb.setChecked(true);
            } else {//不带线路
                binding.faultrEqptypeeqpRb.setChecked(true);
            }

            if (isHaveLine) {//带有线路
                binding.faultrSelectlineRl.setVisibility(View.VISIBLE);
            } else {//不带线路
                binding.faultrSelectlineRl.setVisibility(View.GONE);
            }

            if (isSelectLine) {//选择线路
                binding.faultrSelectlineSp.setVisibility(View.VISIBLE);
                binding.faultrSelectlineTv.setVisibility(View.GONE);
                // Each time the spinner is shown, lines are fetched again for eqpNumber.
                queryLinesInfo(eqpNumber);
            } else {
                binding.faultrSelectlineSp.setVisibility(View.GONE);
                binding.faultrSelectlineTv.setVisibility(View.VISIBLE);
            }
        } else {
            binding.faultrEqptypeeqpRb.setChecked(false);
            binding.faultrEqptypeswitchRb.setChecked(false);

            binding.faultrEqpweiduanRl.setVisibility(View.GONE);

            binding.faultrSelectlineRl.setVisibility(View.GONE);

            binding.faultrEqpweiduanView.setVisibility(View.GONE);
        }
    }

    /**
     * 获取线路信息
     */
    private void queryLinesInfo(String equipNumber) {
        // Only success is handled: the response's path list replaces eqpLineList and the spinner
        // is rebuilt.
        mViewModel.queryLinesInfo(equipNumber).observe(this, resource -> resource.handler(new OnCallback<EqpLinesInfoResponse>() {
            @Override
            public void onSuccess(EqpLinesInfoResponse data) {
                eqpLineList = data.getPathList();
                eqpLineSpinner();
            }
        }));
    }

    //是否选择线路
    private boolean isSelectLine = false;
    //线路数组
    private List<EqpLinesInfoResponse.PathListBean> eqpLineList = new ArrayList<>();

    /**
     * Keeps only lines whose isHold is "1" and builds two parallel lists, so spinner position i
     * maps to the name and address at the same index. For example, isHold values "0","1","1" give
     * positions 0 and 1 for the second and third lines.
     */
    private void eqpLineSpinner() {
        List<String> eqpLinesNameList = new ArrayList<>();
        List<String> eqpLineAddr = new ArrayList<>();
        for (int i = 0; i < eqpLineList.size(); i++) {
            if (!(eqpLineList.get(i).getIsHold() == null || TextUtils.isEmpty(eqpLineList.get(i).getIsHold())) && TextUtils.equals("1", eqpLineList.get(i).getIsHold())) {
                eqpLinesNameList.add(eqpLineList.get(i).getPathName());
                // Concatenation turns the address into text whatever its type.
                eqpLineAddr.add("" + eqpLineList.get(i).getPathAddr());
            }
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(FaultReportActivity.this, R.layout.spinner_selectmodelright_item, eqpLinesNameList);
        binding.faultrSelectlineSp.setAdapter(adapter);
        binding.faultrSelectlineSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                pathName = eqpLinesNameList.get(i);
                pathAddr = eqpLineAddr.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Opens the spinner right away so the user can pick without a second tap.
        binding.faultrSelectlineSp.performClick();
    }

    /**
     * 添加故障上报
     */
    private void addFaultResport() {
        // Builds imgPath from the image list. Size 2 means one photo plus the placeholder, size 3
        // with a trailing placeholder means two photos, and size 3 without one means three. For
        // example, [a, b, placeholder] gives "a,b". With only the placeholder, imgPath keeps its
        // earlier value.
        if (imageBeanList.size() > 1) {
            switch (imageBeanList.size()) {
                case 2:
                    imgPath = imageBeanList.get(0).getImageUrl();
                    break;
                case 3:
                    if (imageBeanList.get(2).isFirst()) {//不是満图片
                        imgPath = imageBeanList.get(0).getImageUrl() + "," + imageBeanList.get(1).getImageUrl();
                    } else {
                        imgPath = imageBeanList.get(0).getImageUrl() + "," + imageBeanList.get(1).getImageUrl() + "," + imageBeanList.get(2).getImageUrl();
                    }
                    break;
            }
        }
        Map map = new HashMap();
        map.put("eqpName", eqpName);
        map.put("eqpNumber", eqpNumber);
        map.put("majorType", majorType);
        map.put("content", content);
        map.put("imgPath", imgPath);
        // Line fields are sent only in with-line mode, so a line left over from that mode is not
        // sent otherwise.
        if (isHaveLine) {
            map.put("pathAddr", pathAddr);
            map.put("pathName", pathName);
        }
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(okhttp3.MediaType.parse("application/json;charset=UTF-8"), json);
        // Only success is handled: it shows a toast and closes the screen.
        mViewModel.addFaultResport(body).observe(this, resource -> resource.handler(new OnCallback<ResponseModel>() {
            @Override
            public void onSuccess(ResponseModel data) {
                ToastUtils.showToast("故障上报成功");
                finish();
            }
        }));
    }

    /**
     * 选择图片
     */
    private void selectTupian() {
        // The dialog is built on first use and then reused, so its listener is attached once.
        if (headPortraitDialog == null) {
            headPortraitDialog = new HeadPortraitDialog(FaultReportActivity.this, R.style.transparent_dialog);
            headPortraitDialog.setSelectListener(new HeadPortraitDialog.OnSelectListener() {
                @Override
                public void photograph() {
                    checkCameraPermissions();
                }

                @Override
                public void album() {
                    byAlbum();
                }
            });
            headPortraitDialog.show();
        } else {
            headPortraitDialog.show();
        }
    }

    /**
     * 申请相机权限
     */
    private void checkCameraPermissions() {
        String[] params = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // The camera opens directly only if both camera and storage permissions are already
        // granted; otherwise the system request is made under RC_CAMERA with the rationale text.
        if (EasyPermissions.hasPermissions(this, params)) {
            byCamera();
        } else {
            EasyPermissions.requestPermissions(this,
                    "App拍照需要相机和创建文件权限",
                    RC_CAMERA,
                    params);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions so the library can process the grant or denial for
        // this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 相册
     */
    private void byAlbum() {
        // Opens the album for a single image with no video, a minimum size of 500 by 500 and a
        // minimum file size of 1024 * 5 = 5120; the result arrives under request code 101.
        EasyPhotos.createAlbum(FaultReportActivity.this, false, false, GlideEngine.getInstance())
                .setFileProviderAuthority("com.pelnelix.electriccloud.project.app.provider")
                .setCount(1)
                .setMinWidth(500).setMinHeight(500)
                .setMinFileSize(1024 * 5)
                .setVideo(false)
                .start(101);
    }

    /**
     * 相机
     */
    private void byCamera() {
        // The result arrives under request code 102.
        EasyPhotos.createCamera(this, false)
                .setFileProviderAuthority("com.pelnelix.electricguard".concat(".provider"))
                // 参数说明：请求码
                .start(102);
    }

    /**
     * Uploads one local file as the multipart field "file". On success the returned string
     * replaces the trailing placeholder, and a new placeholder is appended while the list has at
     * most two entries. For example, [a, placeholder] becomes [a, b, placeholder], and [a, b,
     * placeholder] becomes [a, b, c] with no placeholder, which caps photos at three.
     */
    private void uploadPic(String picName) {
        File file = new File(picName);
        RequestBody pic = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), pic);
        mViewModel.uploadPic(part).observe(this, resource -> resource.handler(new OnCallback<String>() {
            @Override
            public void onSuccess(String data) {
                imageBeanList.remove(imageBeanList.size() - 1);
                imageBeanList.add(new FaultReportImageBean(data, false));
                if (imageBeanList.size() <= 2) {
                    imageBeanList.add(new FaultReportImageBean("", true));
                }
                imageListAdapter.notifyDataSetChanged();
            }
        }));
    }

    /**
     * Does the same upload and list update as uploadPic, but takes a File already built by the
     * camera rotation step.
     */
    private void uploadPicFile(File file) {
        RequestBody pic = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), pic);
        mViewModel.uploadPic(part).observe(this, resource -> resource.handler(new OnCallback<String>() {
            @Override
            public void onSuccess(String data) {
                imageBeanList.remove(imageBeanList.size() - 1);
                imageBeanList.add(new FaultReportImageBean(data, false));
                if (imageBeanList.size() <= 2) {
                    imageBeanList.add(new FaultReportImageBean("", true));
                }
                imageListAdapter.notifyDataSetChanged();
            }
        }));
    }
}
