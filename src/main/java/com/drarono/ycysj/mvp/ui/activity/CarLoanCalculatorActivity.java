/*
 * Shows the H5 car loan calculator inside a WebView. setupActivityComponent wires the presenter
 * through Dagger, and initView supplies the layout. initData sets the toolbar title, prepares the
 * WebView and loads the page. Back presses step through the WebView's history first and close the
 * screen only when no earlier page is left. The loading hooks are empty, so the shown methods
 * display no progress dialog.
 */
package com.drarono.ycysj.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UrlManager;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.di.component.DaggerCarLoanCalculatorComponent;
import com.drarono.ycysj.mvp.contract.CarLoanCalculatorContract;
import com.drarono.ycysj.mvp.presenter.CarLoanCalculatorPresenter;

/**
 * The car loan calculator of the staff workbench ("app/CarLoanCalculator"): the calculator page of
 * the H5 site, under the title the menu gives.
 */
public class CarLoanCalculatorActivity extends BaseSupportActivity<CarLoanCalculatorPresenter> implements CarLoanCalculatorContract.View {
    /**
     * The calculator's page on the H5 site.
     */
    private static final String CALCULATOR_PATH = "/#/ycsk/calculator";

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mywebView)
    WebView mywebView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component with this screen as the View;
        // inject then fills the presenter field.
        DaggerCarLoanCalculatorComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_car_loan_calculator;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing or empty "title" extra falls back to the default Chinese heading, so a caller
        // may leave it out.
        String title = getIntent().getStringExtra("title");
        toolbarMytitle.setText(TextUtils.isEmpty(title) ? "车贷计算器" : title);
        // The toolbar back button goes through onBackPressedSupport, so a tap steps back in the
        // web history just as the system back key does.
        toolbarBack.setOnClickListener(v -> onBackPressedSupport());
        WebSettings webSettings = mywebView.getSettings();
        // JavaScript and DOM storage are turned on so the page's scripts and its local storage can
        // run in this WebView.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // Setting a plain WebViewClient makes this WebView load the links the page follows itself,
        // instead of handing them to an outside browser.
        mywebView.setWebViewClient(new WebViewClient());
        mywebView.setWebChromeClient(new WebChromeClient());
        // The hash route is appended directly to the H5 base address that UrlManager returns, with
        // no separator added or checked.
        mywebView.loadUrl(UrlManager.getInstance().geth5Url() + CALCULATOR_PATH);
    }

    @Override
    public void onBackPressedSupport() {
        // The null check covers a back press arriving while the WebView field is unset. goBack is
        // used only when history exists, so the first page's back closes the screen.
        if (mywebView != null && mywebView.canGoBack()) {
            mywebView.goBack();
        } else {
            finish();
        }
    }

    /**
     * Both loading hooks do nothing, so presenter calls to them have no visible effect here.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull rejects a null message before it can reach the snackbar.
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
