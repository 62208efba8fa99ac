/*
 * Lets the user rename one electric box. The current name comes from the launching Intent and is
 * shown only as the field's hint. Typed text is filtered and kept, trimmed, in newValue, and the
 * save button checks its length before sending the update. A successful response posts a sticky
 * home refresh event and opens a confirmation dialog. Confirming it, or pressing back afterwards,
 * hands the new name back to the caller with RESULT_OK.
 */
package com.pelnelix.electricguard.module.eeupdateinfo;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.base.BaseApplication;
import com.pelnelix.electricguard.http.DefaultResponseListener;
import com.pelnelix.electricguard.http.HttpCallback;
import com.pelnelix.electricguard.http.HttpModel;
import com.pelnelix.electricguard.module.home.HomeEventBusMessage;
import com.pelnelix.electricguard.tools.PopUtils;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.tools.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class ElectricBoxInfoUpdateActivity extends BaseActivity {


    @BindView(R.id.ib_back_electricboxinfoupdate)
    ImageButton ibBackElectricboxinfoupdate;
    @BindView(R.id.tv_save_electricboxinfoupdate)
    TextView tvSaveElectricboxinfoupdate;
    @BindView(R.id.et_new_electricboxinfoupdate)
    EditText etNewElectricboxinfoupdate;
    /**
     * newValue changes only through the text watcher, so saving without typing fails the length
     * check. nowValue is never copied into the field.
     */
    private String id, mac, nowValue = "", newValue = "";
    private boolean isSuccess = false;
    private String eqpType, projectId;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.electricboxinfoupdate_activity);
        StatusBarTools.setStatusTextColor(this, true);

        id = getIntent().getStringExtra("id");
        mac = getIntent().getStringExtra("mac");
        nowValue = getIntent().getStringExtra("name");
        eqpType = getIntent().getStringExtra("eqpType");
        projectId = getIntent().getStringExtra("projectId");

    }

    @Override
    public void initView() {
        etNewElectricboxinfoupdate.setHint(nowValue);
        etNewElectricboxinfoupdate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed here, so leading or trailing spaces never count toward the length check
                // or reach the request.
                newValue = s.toString().trim();

            }
        });
        // The custom filter runs before the 15-character LengthFilter and scans only the inserted
        // range start..end. One character that is not a letter, digit, underscore or hyphen drops
        // the whole insertion: pasting "ab c" inserts nothing, while "ab_c" is kept because
        // returning null accepts the source as is.
        etNewElectricboxinfoupdate.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int i2, int i3) {
                for (int i = start; i < end; i++) {
                    if (!Character.isLetterOrDigit(charSequence.charAt(i))
                            && !Character.toString(charSequence.charAt(i)).equals("_") && !Character.toString(charSequence.charAt(i)).equals("-")) {
                        return "";// 返回""，相当于过滤掉该字符
                    }
                }
                return null;
            }
        }, new InputFilter.LengthFilter(15)
        });
    }

    @OnClick({R.id.ib_back_electricboxinfoupdate, R.id.tv_save_electricboxinfoupdate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back_electricboxinfoupdate:
                onBackPressed();
                break;
            case R.id.tv_save_electricboxinfoupdate:
                // Accepts 4 to 20 characters, but the LengthFilter caps input at 15, so the usable
                // range is 4 to 15: "abc" shows the error toast and "abcd" goes on to the request.
                if (newValue == null ||
                        TextUtils.isEmpty(newValue) ||
                        newValue.length() <= 3 ||
                        newValue.length() >= 21) {
                    ToastUtil.show(BaseApplication.getInstance(), "请输入正确规则的设备名称");
                } else {
                    UpdateElectricBoxInfo();
                }
                break;
        }
    }

    private void UpdateElectricBoxInfo() {
        PopUtils.showCommonDialog(this);
        HttpModel.UpdateElectricEquipmentInfo(id, mac, eqpType, newValue, projectId, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String response, String msg) {
                PopUtils.cancelDialog();
                // Only a msg of exactly "success" counts; any other msg is shown to the user as
                // the error text.
                if (TextUtils.equals("success", msg)) {
                    // Sticky, so a subscriber that registers after this post still receives the
                    // event.
                    EventBus.getDefault().postSticky(new HomeEventBusMessage("ElectricBoxInfoUpdateActivity", "HomeGroupListFragment", "update"));
                    isSuccess = true;
                    updateInfoSuccess();
                } else {
                    isSuccess = false;
                    ToastUtil.show(BaseApplication.getInstance(), msg);
                }
            }
        }));
    }

    /**
     * The result is delivered only from the positive button. If the dialog is dismissed another
     * way, isSuccess is already true, so the back button then returns the same result.
     */
    private void updateInfoSuccess() {
        new AlertDialog.Builder(this)
                .setTitle("修改设备信息")
                .setMessage("修改设备信息成功。")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        intent.putExtra("newvalue", newValue);
                        ElectricBoxInfoUpdateActivity.this.setResult(RESULT_OK, intent);
                        ElectricBoxInfoUpdateActivity.this.finish();
                    }
                })
                .create()
                .show();
    }

    @Override
    public void onBackPressed() {
        // After a successful save, back sets RESULT_OK with the new name before the default
        // handling runs; otherwise the activity closes with the default cancelled result.
        if (isSuccess) {
            Intent intent = new Intent();
            intent.putExtra("newvalue", newValue);
            this.setResult(RESULT_OK, intent);
            this.finish();
        }

        super.onBackPressed();
    }


}
