package com.drarono.ycysj.mvp.ui.activity.message;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jess.arms.di.component.AppComponent;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;

/**
 * A message that is a link: shows the page of "message_data" (its address, with the message id
 * and the token added by the list). A page that fails to load shows the error view, whose button
 * loads it again.
 */
public class MessageWebActivity extends BaseSupportActivity {
    RelativeLayout toolbarBack;
    TextView toolbarMytitle;
    TextView toolbarRight;
    Toolbar toolbar;
    ImageView ivLoadError;
    TextView tvLoadErrorTitle;
    TextView tvLoadError;
    ConstraintLayout vLoadError;
    WebView webView;

    private String url;
    private boolean loadFailed;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_message_web;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarMytitle.setText(getIntent().getStringExtra("title"));
        toolbarBack.setOnClickListener(v -> onBackPressedSupport());
        url = getIntent().getStringExtra("message_data");

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (request == null || request.isForMainFrame()) {
                    loadFailed = true;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                vLoadError.setVisibility(loadFailed ? View.VISIBLE : View.GONE);
                webView.setVisibility(loadFailed ? View.GONE : View.VISIBLE);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (!TextUtils.isEmpty(title) && TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
                    toolbarMytitle.setText(title);
                }
            }
        });
        tvLoadError.setOnClickListener(v -> load());
        load();
    }

    private void load() {
        loadFailed = false;
        vLoadError.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(url)) {
            loadFailed = true;
            vLoadError.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
            return;
        }
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressedSupport() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }
}
