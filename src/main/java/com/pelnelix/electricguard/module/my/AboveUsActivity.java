/*
 * Runs the "about" screen. It sets dark status-bar text, shows the app version name and an
 * introduction text whose first line is indented by two transparent characters. Clicks are
 * filtered through SystemUtil.isFastClick(). They either go back or open MyWebViewActivity with a
 * "where" value that differs per link.
 */
package com.pelnelix.electricguard.module.my;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.AboveusActivityBinding;
import com.pelnelix.electricguard.module.mywebview.MyWebViewActivity;
import com.pelnelix.electricguard.net.EmptyViewModel;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.utils.SystemUtil;

public class AboveUsActivity extends BaseActivity<EmptyViewModel, AboveusActivityBinding> {

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.aboveus_activity;
    }

    @Override
    public void initView() {
        StatusBarTools.setStatusTextColor(AboveUsActivity.this, true);
        binding.setOnClickListener(this);

        binding.aboveusVersionTv.setText(SystemUtil.getVerSionName(AboveUsActivity.this));

        // The literal prefix is exactly two characters, matching the span range 0 to 2 below.
        // Changing the prefix length means changing the span end too.
        SpannableStringBuilder builder = new SpannableStringBuilder("缩进" + getResources().getText(R.string.app_instruction));
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        //前两个字符设为透明，用作首行缩进
        ForegroundColorSpan fcs = new ForegroundColorSpan(Color.TRANSPARENT);
        builder.setSpan(fcs, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.aboveusIntroduceTv.setText(builder);
    }

    @Override
    public void onClick(View v) {
        //防止同时点过快
        if (!SystemUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.aboveus_back_iv:
                onBackPressed();
                break;
            case R.id.aboveus_useragreement_tv: {
                Bundle mBundle = new Bundle();
                // Both agreement links start the same activity with the same "where" key and
                // differ only in the value passed.
                mBundle.putString("where", "useragreement");
                goTo(MyWebViewActivity.class, mBundle);
                break;
            }
            case R.id.aboveus_agreement_tv: {
                Bundle mBundle = new Bundle();
                mBundle.putString("where", "agreement");
                goTo(MyWebViewActivity.class, mBundle);
                break;
            }
        }
    }
}
