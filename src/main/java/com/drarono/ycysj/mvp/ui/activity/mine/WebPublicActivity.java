/*
 * Hosts a WebView that shows the URL passed in the launching Intent and lets the user share the
 * page to WeChat chat or timeline. initData reads the Intent extras, sets up the WebView and its
 * clients, loads the page and registers a JavaScript bridge named android_js whose callbacks can
 * share, open a chat or open a dealer shop. The four share fields start from defaults and can be
 * replaced by a Parcelable shareConfig extra, an asynchronous server share-config reply or the
 * page itself through the bridge. Whichever call writes last is what shareWX sends. A String
 * posted on the default EventBus is forwarded to the page as a user token, and onDestroy
 * unregisters, clears WebView data and destroys the view.
 */
package com.drarono.ycysj.mvp.ui.activity.mine;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.pelvatec.activity.jpcs.DealerShopActivity;
import com.pelvatec.bean.TabHomeBannerBean;
import com.pelvatec.fragment.web.JSInterface;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.ICircleApiService;
import com.pelvatec.network.api.ICommonApiService;
import com.pelvatec.network.utils.ShareUtils;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.utils.proUtil.JumpActivityUtil;
import com.pelvatec.utils.proUtil.MtaUtil;
import com.pelvatec.utils.proUtil.ProUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.StringUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WebPublicActivity extends BaseSupportActivity {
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

    /**
     * Comes from the "url" extra and is also the first share URL through initShareInfo, so it must
     * be read before that call.
     */
    String url;
    @BindView(R.id.toolbar_rightIv)
    ImageView toolbar_rightIv;

    // app_id
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Edge in pixels of the square share thumbnail; every source bitmap is scaled to 150x150
     * whatever its aspect ratio.
     */
    private static final int THUMB_SIZE = 150;
    /**
     * Created in onCreate and used from the worker thread in shareWX to send the request.
     */
    private IWXAPI api;

    @BindView(R.id.loadingLayout)
    RelativeLayout loadingLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, APP_ID, false);
        ButterKnife.bind(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * Key for the server share-config request; when it is empty no request is made.
     */
    String unique_key = "";
    //分享内容
    String shareUrl = "";
    /**
     * Defaults that stay in use until setShareInfo overwrites them; with an empty shareImgUrl,
     * shareWX falls back to the bundled icon as thumbnail.
     */
    String shareTitle = "一分钟了解“亿车商”";
    String shareDescription = "亿车商APP专注车商服务，赋能车商，真正做到数字科技让汽车生活更简单！万千车商正在认证加入中。";
    String shareImgUrl = "";

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData(Bundle savedInstanceState) {
        //开启硬件加速
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        // The check avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);//注册
        }
        url = getIntent().getStringExtra("url");
        Log.d("MAIN234", url);
        loadingLayout.setVisibility(View.VISIBLE);

        // Sets the default share URL to the page just read from the Intent.
        initShareInfo();
        boolean isShare = getIntent().getBooleanExtra("share", false);
        if (isShare) {
            toolbar_rightIv.setVisibility(View.VISIBLE);
        } else {
            toolbar_rightIv.setVisibility(View.GONE);
        }

        // 获取服务端分享配置
        if (getIntent() != null && getIntent().getExtras() != null && !isShare) {
            unique_key = getIntent().getExtras().getString("unique_key", "");
            boolean isDaka = getIntent().getExtras().getBoolean("isDaka", false);
            if (!StringUtil.getString(unique_key).isEmpty()) {
                server_shareconfig(unique_key, isDaka ? "6" : "1");
            }

        }

        if (getIntent() != null && getIntent().getExtras() != null) {
            // A shareConfig with share_status 1 overrides the defaults at once; a later server
            // reply can still override it again.
            TabHomeBannerBean.ResultBean.ListBean.ConfigBean config = getIntent().getExtras().getParcelable("shareConfig");
            if (config != null && config.getShare_status() == 1) {//分享要配置
                setShareInfo(url, config.getShare_title(), config.getShare_subject(), config.getShare_img());
                toolbar_rightIv.setVisibility(View.VISIBLE);
                toolbar_rightIv.setImageResource(R.drawable.share_icon);
            }
        }
        TextView testTv = findViewById(R.id.testTv);
        testTv.setVisibility(View.GONE);
        // The view is hidden, but a click still pushes the current token into the page, and only
        // when JSInterface.isAppPage accepts its URL.
        testTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (JSInterface.isAppPage(mywebView.getUrl())) {
                    mywebView.loadUrl("javascript:send_user_token('" + UserManager.getInstance().getTokenString() + "')");
                }
            }
        });

        //设置支持JS
        WebSettings webSettings = mywebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Cache is cleared before load so the page is fetched fresh.
        mywebView.clearCache(true);
        webSettings.setUseWideViewPort(true);//此设置页面自适应手机屏幕，缩放比适应
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);//支持放大缩小
        webSettings.setBuiltInZoomControls(true); // 设置显示缩放按钮
        webSettings.setDisplayZoomControls(false); // 隐藏缩放按钮
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAllowFileAccess(true);//允许访问文件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新的窗口
        webSettings.setLoadsImagesAutomatically(true);//支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//允许混合内容
            // On API 21 and up, mixed content mode is set to MIXED_CONTENT_COMPATIBILITY_MODE;
            // older versions keep their default behaviour.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mywebView.setVerticalScrollBarEnabled(true);
        mywebView.setHorizontalScrollBarEnabled(true);
        mywebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // tel: links open the dialer and return true; every other URL returns false and stays in
        // this WebView.
        mywebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each overload acts only in its own API range, below 24 here and 24 and up in the
                // request overload, so a tel: link is never handled twice.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {//api <24
                    if (url.startsWith("tel:")) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                }
                return false;
            }

            @TargetApi(Build.VERSION_CODES.N)//api 24  7.0
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Log.d("MAIN123", url);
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
            public void onPageFinished(WebView view, String url) {
                // Hides the first element with class r-header after each load; when the page has
                // no such element the script throws inside the page only and the app is
                // unaffected.
                view.loadUrl("javascript:(function() {" + "document.getElementsByClassName(\"r-header\")[0].style.display='none';" + "})()");
                if (mywebView != null) {//通知页面加载完成
                    mywebView.loadUrl("javascript:send_download_finish()");
                    Log.d("MAIN123", "javascript:send_download_finish()");
                }
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling the handler aborts the load of the page whose certificate failed.
                handler.cancel();//证书错误时中断加载
            }
        });

        // Clears cached data, history and form data before the first load; deleteDatabase returns
        // false when a file is absent and any exception is ignored.
        try {
            mywebView.clearCache(true);
            mywebView.clearHistory();
            mywebView.clearFormData();
            deleteDatabase("webview.db");
            deleteDatabase("webviewCache.db");
        } catch (Exception e) {

        }

        mywebView.loadUrl(url);

        mywebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                try {//获取网页title 作为标题显示
                    // Empty titles and titles over 15 characters leave the toolbar text as it was,
                    // e.g. a 20-character title is ignored.
                    if (TextUtils.isEmpty(title) || title.length() > 15) {
                        return;
                    }
                    toolbarMytitle.setText(title);
                } catch (Exception e) {

                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress 100 means the page finished, so the loading overlay set visible in
                // initData is removed.
                if (newProgress == 100) {//隐藏loading
                    if (loadingLayout != null) {
                        loadingLayout.setVisibility(View.GONE);
                    }
                }
            }
        });

        toolbar_rightIv.setOnClickListener(v -> {
            // Dots are stripped before the key forms the analytics event name, e.g. "a.b" gives
            // "webFX_ab".
            unique_key = unique_key.replace(".", "");
            MtaUtil.mtaEvent(WebPublicActivity.this, "webFX_" + unique_key);

            showShareDialog();
        });
        // The bridge is exposed to page scripts as window.android_js; removed again in onDestroy.
        mywebView.addJavascriptInterface(new JSInterface(mywebView, WebPublicActivity.this,
                new JSInterface.IClickListener() {
                    @Override
                    public void clickShare(String url, String subject, String image, String title) {//分享
                        // Values from the page replace all four share fields before the dialog
                        // opens, so the next shareWX uses them.
                        setShareInfo(url, title, subject, image);
                        showShareDialog();
                    }

                    @Override
                    public void clickToIM(String userId, String im_alias) {//进入聊天
                        // An alias opens the chat directly; with only a user id the alias is
                        // looked up first; when both are empty nothing happens.
                        if (!StringUtil.getString(im_alias).isEmpty()) {
                            ProUtils.toP2P(WebPublicActivity.this, im_alias);
                        } else if (!StringUtil.getString(userId).isEmpty()) {
                            getIm_info(userId);
                        }

                    }

                    @Override
                    public void clickToJpcs(String userId) {//进入店铺
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", userId);
                        JumpActivityUtil.jumpToActivity(WebPublicActivity.this, DealerShopActivity.class, bundle);
                    }
                }), "android_js");
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Looks up the chat alias for a user id and opens the chat. The loading dialog shows on
     * subscribe and is hidden on both success and error; each UI step is skipped once the activity
     * is finishing.
     */
    public void getIm_info(String userId) {
        HttpUtil.getInstance()
                .createService(ICommonApiService.class)
                .getIm_info(userId)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(v -> {
                    if (!isFinishing()) {
                        showLoadingDialog();
                    }

                })
                .subscribe(result -> {
                    if (!isFinishing()) {
                        hideLoadingDialog();
                        // error_no 200 marks success; any other value shows the server message as
                        // a toast.
                        if (result.getError_no() == 200) {
                            ProUtils.toP2P(WebPublicActivity.this, StringUtil.getString(result.getResult().getIm_alias()));
                        } else {
                            MyToastUtil.showToast(result.getError_msg());
                        }
                    }
                }, throwable -> {
                    if (!isFinishing()) {
                        hideLoadingDialog();
                        AppUtil.showException(throwable);
                    }
                });
    }

    @Override
    public void onBackPressedSupport() {
        // Back moves through the WebView history first and closes the screen only when no earlier
        // page exists.
        if (mywebView.canGoBack()) {
            mywebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111 && mywebView != null) {//支付成功后通知页面
            mywebView.loadUrl("javascript:send_carShopDealerPay_success()");
        }
    }

    /**
     * Fetches share settings for a key and scene. When need_share is true it replaces all four
     * share fields and shows the share icon; an error reply or a failed request leaves the current
     * values untouched.
     */
    public void server_shareconfig(String unique_key, String scene_id) {

        HttpUtil.getInstance()
                .createService(ICircleApiService.class)
                .server_shareconfig(unique_key, scene_id)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(v -> {
                })
                .subscribe(result -> {
                    // The reply can arrive after the user has left, so views are not touched while
                    // finishing.
                    if (isFinishing()) {
                        return;
                    }
                    if (result.getError_no() == 200) {

                        boolean is_need = result.getResult().getShare().isNeed_share();
                        String title_new = StringUtil.getString(result.getResult().getShare().getTitle());
                        String image_url = StringUtil.getString(result.getResult().getShare().getImage_url());
                        String share_describe = StringUtil.getString(result.getResult().getShare().getDescribe());
                        String share_url = StringUtil.getString(result.getResult().getShare().getUrl());

                        if (is_need) {


                            setShareInfo(share_url, title_new, share_describe, image_url);
                            toolbar_rightIv.setVisibility(View.VISIBLE);//显示分享图标
                            toolbar_rightIv.setImageResource(R.drawable.share_icon);
                        }
                    }
                }, throwable -> {
                });
    }


    /**
     * Builds a full-width dialog at the bottom of the screen. ll_share_wx sends to the chat scene
     * and ll_share_qq to the timeline scene; both first check that WeChat is installed.
     */
    public void showShareDialog() {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.share_dialog, null);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM); //可以在此设置显示动画
        dialog.setCanceledOnTouchOutside(true);

        // setLayout comes after setContentView so the window keeps full width and wrap-content
        // height.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        view.findViewById(R.id.ll_share_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (ShareUtils.isWeixinAvilible(WebPublicActivity.this)) {
                    shareWX(SendMessageToWX.Req.WXSceneSession);
                } else {
                    Toast.makeText(WebPublicActivity.this, "检测到您未安装微信！", Toast.LENGTH_SHORT).show();
                }
            }
        });

        view.findViewById(R.id.ll_share_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (ShareUtils.isWeixinAvilible(WebPublicActivity.this)) {
                    shareWX(SendMessageToWX.Req.WXSceneTimeline);
                } else {
                    Toast.makeText(WebPublicActivity.this, "检测到您未安装微信！", Toast.LENGTH_SHORT).show();
                }
            }
        });

        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void initShareInfo() {
        shareUrl = url;
    }

    /**
     * Values are stored as given with no null checks; a null image URL later makes shareWX send
     * without a thumbnail.
     */
    public void setShareInfo(String shareUrl,
                             String shareTitle, String shareDescription, String shareImgUrl) {
        this.shareUrl = shareUrl;
        this.shareTitle = shareTitle;
        this.shareDescription = shareDescription;
        this.shareImgUrl = shareImgUrl;
    }

    /**
     * Runs on a new thread because the thumbnail may be downloaded. The share fields are read when
     * the thread runs, so it sends the latest values set by then.
     */
    public void shareWX(int mTargetScene) {
        final int targetScene = mTargetScene;
        new Thread(new Runnable() {
            @Override
            public void run() {
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = shareUrl;
                WXMediaMessage msg = new WXMediaMessage(webpage);
                msg.title = shareTitle;
                msg.description = shareDescription;
                Bitmap thumb;
                try {
                    // Any URL starting with "http", including https, is downloaded; anything else,
                    // empty included, uses the bundled icon.
                    if (shareImgUrl.startsWith("http")) {
                        thumb = ShareUtils.GetLocalOrNetBitmap(shareImgUrl);
                    } else {
                        thumb = BitmapFactory.decodeResource(getResources(),
                                R.mipmap.share_small_icon);//缩略图
                    }
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true);
                    // createScaledBitmap can return the same object when the size already matches,
                    // so the source is recycled only when a new bitmap was made.
                    if (thumbBmp != thumb) {
                        thumb.recycle();
                    }
                    msg.thumbData = ShareUtils.bmpToByteArray(thumbBmp, true);
                } catch (Exception e) {
                } finally {
                    // 缩略图失败时仍然发送分享
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // Gives a label like "webpage" followed by the current time in milliseconds.
                    req.transaction = buildTransaction("webpage");
                    req.message = msg;
                    req.scene = targetScene;
                    api.sendReq(req);
                }

            }
        }).start();

    }


    private String buildTransaction(final String type) {
        // A null type yields only the millisecond count.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Subscribe
    public void onEvent(String token) {
        // The token is passed only to pages that JSInterface.isAppPage accepts.
        if (token != null && JSInterface.isAppPage(mywebView.getUrl())) {//token只给应用自己主机上的页面
            mywebView.loadUrl("javascript:send_user_token('" + token + "')");
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops EventBus from delivering tokens to a destroyed WebView.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        try {
            mywebView.clearCache(true);
            mywebView.clearHistory();
            mywebView.clearFormData();
            deleteDatabase("webview.db");
            deleteDatabase("webviewCache.db");
        } catch (Exception e) {

        }
        // The bridge is removed and the view destroyed before super.onDestroy.
        mywebView.removeJavascriptInterface("android_js");
        mywebView.destroy();
        super.onDestroy();
    }
}
