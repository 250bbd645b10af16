/*
 * Shows the deposit-guarantee agreement and lets the user confirm it. initData reads type,
 * deposit_id and a DJDBsendBean from the launching intent's extras. It then shows the stored
 * agreement value either as a web page (when the value begins with "http") or as plain text in
 * contentTv. Pressing sureTv branches on type. With 0 it forwards the send bean and its guarantee
 * money to PayMemberActivity. Otherwise djdb_ordersure confirms deposit_id on the server, and a
 * "200" reply opens PlatEntrySuccessActivity and closes this screen.
 */
package com.pelvatec.activity.Dingjin;

import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvatec.activity.member.PayMemberActivity;
import com.pelvatec.javabean.send.DJDBsendBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.IDJDBService;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.utils.proUtil.SpAppUtil;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.javabean.base.BaseBean;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class DJDBAgreementActivity extends BaseActivity {
    @BindView(R.id.webview)
    WebView mywebView;
    @BindView(R.id.contentTv)
    TextView contentTv;
    /**
     * 0, also the default when the extra is missing, selects the payment path in onViewClicked;
     * any other value confirms an existing order instead.
     */
    int type = 0;
    /**
     * Id of an existing deposit order, sent only by djdb_ordersure; stays empty when the extra is
     * absent.
     */
    String deposit_id = "";
    /**
     * Form data built on the detail screen; read only on the type 0 path, where its guarantee
     * money becomes the price passed to payment.
     */
    DJDBsendBean sendBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_djdbagreement;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        initTitleBar(R.drawable.back, "定金担保");
        // Without extras the fields keep their defaults: type 0, empty deposit_id and a null
        // sendBean.
        if (getIntent() != null && getIntent().getExtras() != null) {
            type = getIntent().getExtras().getInt("type", 0);
            deposit_id = getIntent().getExtras().getString("deposit_id", "");
            sendBean = getIntent().getExtras().getParcelable("DJDBsendBean");
        }

        // One stored value serves as either a URL or the agreement text itself. A value starting
        // with "http" (which also covers "https") is loaded in the WebView, and anything else is
        // set as text. Only the web branch changes visibility; the text branch leaves both views
        // as the layout set them.
        if (SpAppUtil.getdepost_guarantee_pro().startsWith("http")) {
            mywebView.setVisibility(View.VISIBLE);
            contentTv.setVisibility(View.GONE);
            initWeb(SpAppUtil.getdepost_guarantee_pro());
        } else {
            contentTv.setText(SpAppUtil.getdepost_guarantee_pro());
        }

    }


    /**
     * Configures the WebView for a zoomable, wide-viewport page with JavaScript and DOM storage
     * enabled. It installs a client that sends tel: links to the dialer and then loads url.
     */
    private void initWeb(String url) {
        WebSettings webSettings = mywebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Drops cached resources, disk files included, so the agreement is fetched again instead
        // of coming from an earlier visit.
        mywebView.clearCache(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // 设置可以支持缩放
        webSettings.setSupportZoom(true);
        // 设置出现缩放工具
        webSettings.setBuiltInZoomControls(true);
        /**隐藏webview缩放按钮*/
        webSettings.setDisplayZoomControls(false);
        // 设置缓存
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 设置可以访问文件
        webSettings.setAllowFileAccess(true);
        // 允许JS自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 支持自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setBlockNetworkImage(false);

        mywebView.setWebViewClient(new WebViewClient() {

            // 拨号链接交给系统拨号界面处理
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N && url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                return false;
            }

            @TargetApi(Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Same rule for API 24 and up: a tel: link opens the dial screen with the number
                // filled in, and the WebView stays on the agreement page.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    String url = request.getUrl().toString();
                    if (url.startsWith("tel:")) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                }
                return false;
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);

            }


            /**
             *  证书校验失败时中止加载
             * @param view
             * @param handler
             * @param error
             */
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }


        });
        // The WebViewClient is installed before this call, so tel: handling applies from the first
        // navigation.
        mywebView.loadUrl(url);
        mywebView.setWebChromeClient(new WebChromeClient() {
        });

        mywebView.setVerticalScrollBarEnabled(true);// 滚动条出现
        mywebView.setHorizontalScrollBarEnabled(true);
        mywebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);


    }

    @OnClick(R.id.sureTv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sureTv:
                // type 0 sends the payment screen type 10, the guarantee money as priceStr and the
                // whole send bean.
                if (type == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 10);
                    bundle.putString("priceStr", sendBean.getGuarantee_money());
                    bundle.putParcelable("DJDBsendBean", sendBean);
                    jumpToActivity(PayMemberActivity.class, bundle);

                } else {
                    // Any other type confirms the order with "1" as the type argument and no
                    // remark.
                    djdb_ordersure(deposit_id, "1", null);

                }
                break;

        }
    }


    /**
     * Builds the IDJDBService request through the shared HttpUtil and CustomTransformer. It shows
     * the loading dialog on subscribe and hides it on either outcome. Every callback checks
     * isFinishing first, so no dialog, toast or navigation happens once the activity is closing.
     */
    public void djdb_ordersure(String deposit_id, String type, String remark) {
        Observable<BaseBean> observable = HttpUtil.getInstance().createService(IDJDBService.class).djdb_ordersure(deposit_id, type, remark).compose(new CustomTransformer<>());
        observable.doOnSubscribe(disposable -> {
            if (!isFinishing()) {
                showLoadingDialog();
            }
        }).subscribe(baseBean -> {
            if (!isFinishing()) {
                hideLoadingDialog();
                // error_no is compared as a string. "200" opens PlatEntrySuccessActivity with type
                // 7 and finishes this screen; any other code shows the server's message as a short
                // toast.
                if (baseBean.getError_no().equals("200")) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 7);
                    jumpToActivityAndFinish(PlatEntrySuccessActivity.class, bundle);
                } else {
                    ToastUtil.showToast(baseBean.getError_msg(), Toast.LENGTH_SHORT);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (!isFinishing()) {
                    AppUtil.showException(throwable);
                    hideLoadingDialog();
                }

            }
        });

    }

}
