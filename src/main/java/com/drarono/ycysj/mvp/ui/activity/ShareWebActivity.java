/*
 * Shows a web page with a toolbar share button that is visible only when share data with an
 * address is present. After setting up the WebView, initData takes one of two routes. With an
 * "order_id" extra, it hides the button and asks the presenter, which answers through
 * showShareData or showShareDataError. Otherwise it builds the share data from extras and calls
 * showShareData itself. showShareData is the one place that stores the share data, sets the
 * button's visibility and loads the page.
 */
package com.drarono.ycysj.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pelvatec.enity.ShareInfo;
import com.pelvatec.network.utils.ShareUtils;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.di.component.DaggerShareWebComponent;
import com.drarono.ycysj.mvp.contract.ShareWebContract;
import com.drarono.ycysj.mvp.presenter.ShareWebPresenter;

/**
 * A web page that can be shared. Opened with the page ("open_url") and, when "need_share", what
 * sharing sends ("url", "title", "describe", "image_url"); or with an order ("order_id"), whose
 * share page and settings it loads. The share button opens the share panel.
 */
public class ShareWebActivity extends BaseSupportActivity<ShareWebPresenter> implements ShareWebContract.View {

    private WebView webView;
    private TextView titleTv;
    private ImageView shareIv;
    /**
     * Written only by showShareData; it stays null until then, and share taps are ignored while it
     * is null.
     */
    private ShareInfo shareInfo;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerShareWebComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_share_web;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        webView = findViewById(R.id.mywebView);
        titleTv = findViewById(R.id.toolbar_mytitle);
        shareIv = findViewById(R.id.toolbar_rightIv);
        findViewById(R.id.toolbar_back).setOnClickListener(v -> onBackPressedSupport());
        // A tap before any share data has arrived does nothing.
        shareIv.setOnClickListener(v -> {
            if (shareInfo != null) {
                ShareUtils.showShareDialog(ShareWebActivity.this, shareInfo, false);
            }
        });

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webView.setWebViewClient(new WebViewClient());
        // Only a non-empty page title replaces the toolbar text, so a blank title keeps the one
        // shown before.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (!TextUtils.isEmpty(title)) {
                    titleTv.setText(title);
                }
            }
        });

        Intent intent = getIntent();
        String orderId = intent.getStringExtra("order_id");
        if (!TextUtils.isEmpty(orderId)) {
            // The button stays hidden until the server's answer reaches showShareData.
            shareIv.setVisibility(View.GONE);
            mPresenter.getShareData(orderId);
            // Returning here skips the extras route, so the "open_url" and share extras are
            // ignored whenever an order id is given.
            return;
        }
        ShareInfo share = null;
        if (intent.getBooleanExtra("need_share", false)) {
            // Any of the four extras may be null; the ShareInfo is built anyway and only its url
            // decides the button.
            share = new ShareInfo(intent.getStringExtra("url"), intent.getStringExtra("title"),
                    intent.getStringExtra("describe"), intent.getStringExtra("image_url"));
        }
        showShareData(intent.getStringExtra("open_url"), share);
    }

    @Override
    public void showShareData(String openUrl, ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
        // Example: "need_share" is true but "url" is missing. The ShareInfo is stored, yet the
        // button stays hidden because its url is empty.
        shareIv.setVisibility(shareInfo != null && !TextUtils.isEmpty(shareInfo.getUrl()) ? View.VISIBLE : View.GONE);
        // An empty address leaves the WebView blank, while the share data above is still stored.
        if (!TextUtils.isEmpty(openUrl)) {
            webView.loadUrl(openUrl);
        }
    }

    @Override
    public void showShareDataError(String msg) {
        // On error the page stays unloaded; a snackbar appears only for a non-empty message.
        if (!TextUtils.isEmpty(msg)) {
            ArmsUtils.snackbarText(msg);
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Steps back through the web history while there is any; from the first page, back closes
        // the screen.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
