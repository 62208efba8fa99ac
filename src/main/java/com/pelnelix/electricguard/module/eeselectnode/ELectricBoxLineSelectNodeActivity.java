/*
 * Shows a web page for picking a node of a project inside a WebView and returns the picked node to
 * the calling screen. initContentView reads the projectId extra before initView builds the page
 * URL from it, so the two must run in that order. Tapping save runs the page's androidCallFn
 * script. The page can reach the object registered as "android", whose testAndroidFn parses a JSON
 * array and, if the array holds at least one entry, finishes with RESULT_OK carrying the orgName
 * and orgId of the first entry.
 */
package com.pelnelix.electricguard.module.eeselectnode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.base.BaseApplication;
import com.pelnelix.electricguard.utils.LogUtil;
import com.pelnelix.electricguard.tools.SPUtils;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.tools.ToastUtil;

import java.util.List;

public class ELectricBoxLineSelectNodeActivity extends BaseActivity {


    @BindView(R.id.ib_back_electricboxlineselectnode)
    ImageButton ibBackElectricboxlineselectnode;
    @BindView(R.id.tv_save_electricboxlineselectnode)
    TextView tvSaveElectricboxlineselectnode;
    @BindView(R.id.webview_electricboxlineselectnode)
    WebView webviewElectricboxlineselectnode;

    /**
     * Read from the launching intent. If the caller did not supply it, string concatenation puts
     * the text null into the page URL.
     */
    private String projectId;


    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.electricboxlineselectnode_activity);
        StatusBarTools.setStatusTextColor(this, true);

        projectId = getIntent().getStringExtra("projectId");

    }


    @Override
    public void initView() {

        // JavaScript must be on for the page itself, for the object added with
        // addJavascriptInterface, and for the javascript: URL the save button loads.
        WebSettings ws = webviewElectricboxlineselectnode.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setSupportZoom(false);
        ws.setBuiltInZoomControls(false);


        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setUseWideViewPort(true);// 扩大比例的缩放
        ws.setLoadWithOverviewMode(true);// 自适应屏幕
        ws.setLoadsImagesAutomatically(true);
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
        ws.setDomStorageEnabled(true);// 这个属性是开启 DOM 存储 API 功能，默认是false的；注意 localStorage 只有在dom storage api enable的情况下才能使用
        ws.setDefaultTextEncodingName("UTF-8");


        ws.setAllowContentAccess(true); // 是否可访问Content Provider的资源，默认值 true
        ws.setAllowFileAccess(true);    // 是否可访问本地文件，默认值 true
        ws.setAllowFileAccessFromFileURLs(false);   // 是否允许通过file url加载的 Javascript 读取其他的本地文件
        ws.setAllowUniversalAccessFromFileURLs(false);  // 是否允许通过file url加载的Javascript可以访问其他的源(包括http、https等源)



       //接口地址
        webviewElectricboxlineselectnode.loadUrl(System.getProperty("electricguard.backend", SPUtils.get(BaseApplication.getInstance(),"hfive","http://203.0.113.10:8009").toString())+"/static/app-html/app-node-select.html?token="+ SPUtils.get(BaseApplication.getInstance(), "token", "").toString()+"&projectId="+projectId+"&equType=android");


        // The logged URL leaves out the token, so it differs from the URL that is actually loaded.
        LogUtil.e("999999999999999999",SPUtils.get(BaseApplication.getInstance(),"hfive","http://203.0.113.10:8009")+"/static/app-html/app-node-select.html?projectId="+projectId+"&equType=android");

        webviewElectricboxlineselectnode.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                //返回值是true的时候控制去WebView打开，为false调用系统浏览器或第三方浏览器
                return true;
            }
        });
        webviewElectricboxlineselectnode.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        webviewElectricboxlineselectnode.setHorizontalScrollBarEnabled(false);//水平不显示小戳
        webviewElectricboxlineselectnode.setLayerType(View.LAYER_TYPE_HARDWARE,null);
        // Exposes a JsInterface instance to page scripts as window.android; only its methods
        // marked @JavascriptInterface can be called from the page.
        webviewElectricboxlineselectnode.addJavascriptInterface(new JsInterface(), "android");
    }


    @OnClick({R.id.ib_back_electricboxlineselectnode, R.id.tv_save_electricboxlineselectnode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back_electricboxlineselectnode:
                onBackPressed();
                break;
            case R.id.tv_save_electricboxlineselectnode:
                // Runs the page's androidCallFn function and nothing else; this call returns no
                // selection, and the only result path shown is the page calling testAndroidFn.
                webviewElectricboxlineselectnode.loadUrl("javascript:androidCallFn()");
                break;
        }
    }


    private class JsInterface {
        @JavascriptInterface
        public void androidCallFn() {
        }

        @JavascriptInterface
        public void testAndroidFn(String data){
            LogUtil.e("888888888888888888888",data);
            List<NodeListBean> nodeListBeans= JSONArray.parseArray(data,NodeListBean.class);
            if (nodeListBeans!=null&&nodeListBeans.size()>0){
                Intent intent = new Intent();
                intent.putExtra("orgName",nodeListBeans.get(0).getOrgName());
                intent.putExtra("orgId",nodeListBeans.get(0).getOrgId());
                // The caller receives orgName and orgId as intent extras together with RESULT_OK.
                setResult(Activity.RESULT_OK, intent);
               finish();
            }else {
                ToastUtil.show(BaseApplication.getInstance(), "请选择绑定的节点");
            }
        }
    }

}
