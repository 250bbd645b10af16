/*
 * Opens one of four fixed HTML documents served from Urls.HOSTREPORT in a WebView, chosen by the
 * sourcetype extra, and shows a progress bar while the page loads. findWidgets reads the extras,
 * turns on zoom and JavaScript, sets the toolbar title to match the page and starts the load.
 * Links stay inside the same WebView, and the inner chrome client feeds load progress into the
 * bar.
 */
package com.ellezo.sign.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.ellezo.sign.R;
import com.ellezo.sign.base.BaseActivity;
import com.ellezo.sign.util.IntentUtil;
import com.ellezo.sign.util.Urls;
import com.ellezo.sign.view.EllezoProgressWebView;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;

public class WebViewActivity extends BaseActivity{
    public NBSTraceUnit _nbs_trace;
    int title;
    String url;
    String sourcetype;
    String noticeId;
    EllezoProgressWebView mWebview;
    ProgressBar mProgressPb;
    /**
     * Intent extra key shared by launch and findWidgets, so both sides write and read the same
     * name.
     */
    public static final String SOURCETYPE = "sourcetype";

    /**
     * Starts this screen for a result with request code 124; findWidgets then reads the sourcetype
     * extra to choose the page.
     */
    public static void launch(Activity activity, String noticeId, String sourcetype) {
        Bundle bundle = new Bundle();
        bundle.putString("noticeId", "");
        bundle.putString(SOURCETYPE, sourcetype);
        IntentUtil.startActivtyForResult(activity, WebViewActivity.class, bundle, 124);
    }

    @Override
    protected void findWidgets() {
        noticeId=getIntent().getStringExtra("noticeId");
        sourcetype=getIntent().getStringExtra(SOURCETYPE);
        mWebview=(EllezoProgressWebView)findView(R.id.webview);
        mProgressPb=(ProgressBar)findView(R.id.pb_progress);
        // Pinch zoom is allowed while the on-screen zoom buttons stay hidden.
        mWebview.getSettings().setSupportZoom(true);
        mWebview.getSettings().setBuiltInZoomControls(false);
        // The inner class named WebViewClient extends WebChromeClient, which is why it is passed
        // to setWebChromeClient; it drives mProgressPb.
        mWebview.setWebChromeClient(new WebViewClient());// 进度条相关
        mWebview.getSettings().setJavaScriptEnabled(true);// 支持js方法
        mWebview.setWebViewClient(new NBSWebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String urlconnect) {
                view.loadUrl(urlconnect);
                return true;
            }

        });
        String titleText;
        // Only sourcetype values "2" to "5" set url and the toolbar title; for example, "3" loads
        // static/html/autoRepayment.html appended to Urls.HOSTREPORT.
        if ("2".equals(sourcetype)){
              url= Urls.HOSTREPORT+"static/html/safeCard.html";
            titleText="安全用卡须知";
            initToolbar(titleText);
        }else if ("3".equals(sourcetype)){
            url= Urls.HOSTREPORT+"static/html/autoRepayment.html";
            titleText="自动还款业务协议书（个人卡）";
            initToolbar(titleText);
        }else if ("4".equals(sourcetype)){
            url= Urls.HOSTREPORT+"static/html/cardRules.html";
            titleText="中国工商银行牡丹信用卡章程";
            initToolbar(titleText);
        }else if ("5".equals(sourcetype)){
            url= Urls.HOSTREPORT+"static/html/cardContract.html";
            titleText="牡丹信用卡领用合约（个人卡）";
            initToolbar(titleText);
        }

        // Runs after the branch above, so url holds whichever page that branch chose.
        mWebview.loadUrl(url);

    }

    /**
     * These overrides are left empty because all setup and loading happen in findWidgets.
     */
    @Override
    protected void initComponent() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void loadData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and its end mark follows the layout being set, so
        // the traced span covers both steps.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        onCreateView(R.layout.ellezo_icbc_activity_noticedetails);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // The lifecycle overrides wrap each super call in begin and end tracing marks, or report
        // start and stop to the application state monitor.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    private class WebViewClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Progress runs from 0 to 100; the bar follows it and is hidden at 100, and nothing
            // here shows it again, so later link loads run without a visible bar.
            mProgressPb.setProgress(newProgress);
            if (newProgress == 100) {
                mProgressPb.setVisibility(View.GONE);
            }
            super.onProgressChanged(view, newProgress);
        }
    }

}
