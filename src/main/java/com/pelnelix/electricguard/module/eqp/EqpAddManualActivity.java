/*
 * Lets the user type a device number, checks its length, characters and prefix, and passes it to
 * EqpAddConfirmInfoActivity. A text watcher only recolors the Next button; validation runs when
 * Next is tapped. The scan icon switches to ScanKitActivity and closes this screen, and a
 * successful result from the confirm screen closes it as well.
 */
package com.pelnelix.electricguard.module.eqp;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.EqpaddmanualActivityBinding;
import com.pelnelix.electricguard.net.EmptyViewModel;
import com.pelnelix.electricguard.utils.LogUtil;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.utils.ToastUtils;

import java.util.regex.Pattern;

/**
 * 手动录入设备号界面
 */
public class EqpAddManualActivity extends BaseActivity<EmptyViewModel, EqpaddmanualActivityBinding> {
    /**
     * find() flags any input containing a percent sign, one character that is not an ASCII letter
     * or digit, and another percent sign, such as "12%-%34".
     */
    private Pattern pPattern = Pattern.compile("%[^a-zA-Z0-9]%");

    @Override
    public void initView() {
        StatusBarTools.setStatusTextColor(this, true);
        binding.setOnClickListener(this);

        binding.eqpaddmanualEqpnumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank or whitespace-only input gets the half-tone background; the button stays
                // clickable either way, so the checks on Next still apply.
                if (s.toString().trim().length() > 0) {
                    binding.eqpaddmanualNextBt.setBackgroundResource(R.drawable.rectangle_themecolor_c22);
                } else {
                    binding.eqpaddmanualNextBt.setBackgroundResource(R.drawable.rectangle_halfthemcolor_c22);
                }
            }
        });
    }

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.eqpaddmanual_activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.eqpaddmanual_back_ic:
                onBackPressed();
                break;
            case R.id.eqpaddmanual_scan_iv:
                goTo(ScanKitActivity.class, null);
                // This screen is closed, so going back from the scanner does not return here.
                finish();
                break;
            case R.id.eqpaddmanual_next_bt:
                String eqpNumber = binding.eqpaddmanualEqpnumberEt.getText().toString().trim();
                LogUtil.e("888888888888888888888888", eqpNumber);
                // Length is counted after trimming: "9087123456" has 10 characters and passes, one
                // digit fewer fails.
                if (eqpNumber.length() > 30 || eqpNumber.length() < 10) {
                    LogUtil.e("8888888888888888", "长度不符合： " + eqpNumber.length());
                    ToastUtils.showToast("设备号不符合规则，请重新输入");
                    return;
                }
                if (pPattern.matcher(eqpNumber).find()) {
                    LogUtil.e("8888888888888888", "特殊符号不符合");
                    ToastUtils.showToast("设备号不符合规则，请重新输入");
                    return;
                }
                // The number must begin with one of three fixed four-character prefixes.
                if (!eqpNumber.startsWith("9087") && !eqpNumber.startsWith("8607") && !eqpNumber.startsWith("0000")) {
                    LogUtil.e("8888888888888888", "开头不符合不符合");
                    ToastUtils.showToast("设备号不符合规则，请重新输入");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("eqpNumber", eqpNumber);
                goToForResult(EqpAddConfirmInfoActivity.class, bundle, 1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK)
            return;
        if (requestCode == 1) {
            // RESULT_OK arrives only after the confirm screen's own add step succeeded, so the
            // whole entry flow closes.
            finish();
        }
    }

}
