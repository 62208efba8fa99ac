/*
 * Shows one web page in an embedded WebView, picked by the "where" intent extra. Each known key
 * maps to a URL: a backend instructions page, a device module's local address, or one of two
 * document pages, and the document pages also set the header title. Links open inside the same
 * WebView. The hardware back key steps back through the WebView history before it leaves the
 * screen.
 */
package com.pelnelix.electricguard.module.mywebview;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.MywebviewActivityBinding;
import com.pelnelix.electricguard.net.EmptyViewModel;
import com.pelnelix.electricguard.utils.StatusBarTools;

public class MyWebViewActivity extends BaseActivity<EmptyViewModel, MywebviewActivityBinding> {
    /**
     * Filled from the launching intent in initView. Only where is used to choose the page here.
     */
    private String where = "", id = "", type = "", hfive = "";

    @Override
    public void initView() {
        StatusBarTools.setStatusTextColor(this, true);
        binding.setOnClickListener(this);

        where = getIntent().getStringExtra("where");
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");

        WebSettings settings = binding.mywebviewWebviewWv.getSettings();
        settings.setJavaScriptEnabled(true);//支持JavaScript
        settings.setSupportZoom(false);//不支持缩放
        settings.setBuiltInZoomControls(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);//使画面自适应
        settings.setLoadWithOverviewMode(true);
        settings.setLoadsImagesAutomatically(true);  //支持自动加载图片
        // Pages are always loaded from the network, so a changed document or device page shows its
        // current state.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        String url = "";
        // where must not be null, because a switch on a null String throws. A key that matches no
        // case leaves url empty.
        switch (where) {
            case "instructionselectricbox":
                // The backend base address comes from a JVM system property, with a fixed address
                // as the fallback.
                url = System.getProperty("electricguard.backend", "http://203.0.113.10:3000") + "/h5/instructions.html";
                break;
            case "wifi5g":
                url = System.getProperty("electricguard.wifimodule") != null ? "http://" + System.getProperty("electricguard.wifimodule") + "/" : "http://10.10.100.254/";
                break;
            case "agreement":
                binding.mywebviewHeadnameTv.setText("用户协议");
                url = "https://docs.example/userAgreement.html";
                break;
            case "useragreement":
                binding.mywebviewHeadnameTv.setText("隐私政策");
                url = "https://docs.example/clause.html";
                break;
        }
        binding.mywebviewWebviewWv.loadUrl(url);

        // Loading the URL in the same view and returning true keeps followed links inside this
        // WebView instead of handing them to another app.
        binding.mywebviewWebviewWv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //使用WebView加载显示url
                view.loadUrl(url);
                return true;
            }
        });
        binding.mywebviewWebviewWv.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        binding.mywebviewWebviewWv.setHorizontalScrollBarEnabled(false);
        binding.mywebviewWebviewWv.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the page has history, the back key goes one page back. When there is none, the
        // default handling closes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && binding.mywebviewWebviewWv.canGoBack()) {    //表示按返回键 时的操作
            binding.mywebviewWebviewWv.goBack();   //后退
            return true;    //已处理
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {
        // The header back button calls onBackPressed directly, which does not pass through
        // onKeyDown. So it closes the screen even when the WebView has history.
        if (view.getId() == R.id.mywebview_back_ib) {
            onBackPressed();
        }
    }

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.mywebview_activity;
    }
}
