/*
 * Product introduction page: it reads a coupon id and a key from the intent and, when the key is
 * non-empty, fetches share settings that reveal a share button. Tapping confirm fetches the
 * business options for the coupon and sends the user to the query page when there is exactly one
 * option, or to the option list page otherwise. A private helper can also build an OkHttp client
 * that uses the platform's default certificate checks and 4-second timeouts.
 */
package com.pelvatec.activity.bigDataQuery;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvatec.enity.ShareInfo;
import com.pelvatec.javabean.receive.BusinessOptionBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.IBigDataQueryApiService;
import com.pelvatec.network.api.ICircleApiService;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.utils.ShareUtils;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.utils.proUtil.MtaUtil;
import com.sdk.cp.R;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.ToastUtil;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ProductIntroduceActivity extends BaseActivity {

    @BindView(R.id.right_icon)
    ImageView right_icon;
    @BindView(com.drarono.ycysj.R.id.title_rightTv)
    TextView title_rightTv;

    ShareInfo shareInfo;
    /**
     * Stays empty when the intent lacks it, and that empty value is then sent with the options
     * request.
     */
    String coupon_id = "";
    BusinessOptionBean.ResultBean resultBean;

    @Override
    protected int getLayoutId() {
        return com.drarono.ycysj.R.layout.activity_product_introduce;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        initTitleBar(com.drarono.ycysj.R.drawable.back, "产品介绍");
        if (getIntent() != null && getIntent().getExtras() != null) {
            coupon_id = getIntent().getExtras().getString("coupon_id", "");
            String unique_key = getIntent().getExtras().getString("unique_key", "");
            // StringUtil.getString turns a missing key into an empty string, so share settings are
            // requested only for a real key, with scene type "1".
            if(!StringUtil.getString(unique_key).isEmpty()){
                server_shareconfig(unique_key, "1");
            }
        }
    }

    public void server_shareconfig(String mark, String sceneType) {

        HttpUtil.getInstance().createService(ICircleApiService.class)
                .server_shareconfig(mark, sceneType)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(data -> {
                    // Results arriving after the activity is finishing are ignored, and only
                    // error_no 200 counts; failures are dropped silently, so the share button
                    // stays hidden.
                    if (!this.isFinishing() && data.getError_no() == 200) {
                        successShareConfig(data.getResult().getShare().isNeed_share(), StringUtil.getString(data.getResult().getShare().getTitle()),
                                StringUtil.getString(data.getResult().getShare().getImage_url()), StringUtil.getString(data.getResult().getShare().getDescribe()),
                                StringUtil.getString(data.getResult().getShare().getUrl()));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    public void successShareConfig(boolean needShare, String title, String imageUrl, String describe, String url) {
        if (needShare) {
            right_icon.setVisibility(View.VISIBLE);
            right_icon.setImageResource(com.drarono.ycysj.R.drawable.share_icon);
            // Each share tap records the "khfxcx_fx" event before opening the dialog; shareInfo is
            // read when the tap happens.
            View.OnClickListener share = view -> {
                MtaUtil.mtaEvent(this, "khfxcx_fx");
                ShareUtils.showShareDialog(mActivity, shareInfo, false);
            };
            title_rightTv.setOnClickListener(share);
            right_icon.setOnClickListener(share);
            shareInfo = new ShareInfo(url, title, describe, imageUrl);
        }
    }

    @OnClick(com.drarono.ycysj.R.id.sureTv)
    public void onViewClicked(View view) {
        if (view.getId() == com.drarono.ycysj.R.id.sureTv) {
            //点击'确定'
            fetchOptionData(coupon_id);
        }
    }

    /**
     * The loading dialog opens on subscribe and is hidden on success or failure, but only while
     * the activity is still alive. A non-200 response shows its error_msg as a toast.
     */
    private void fetchOptionData(String coupon_id) {
        HttpUtil.getInstance().createService(IBigDataQueryApiService.class)
                .getBusinessOption(coupon_id)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    showLoadingDialog();
                })
                .subscribe(response -> {
                    if (!isFinishing()) {
                        hideLoadingDialog();
                        if (response.getError_no() == 200) {
                            successList(response);
                        } else {
                            ToastUtil.showToast(response.getError_msg(), 0);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!isFinishing()) {
                            hideLoadingDialog();
                            AppUtil.showException(throwable);
                        }
                    }
                });
    }

    /**
     * A one-item list skips the chooser and passes that single item; any other non-null list,
     * including an empty one, goes to the option page with the whole response. A null list only
     * shows an error toast.
     */
    private void successList(BusinessOptionBean data) {
        List<BusinessOptionBean.ResultBean.BusinessListBean> list = data.getResult().getBusiness_list();
        if (list != null) {
            if (list.size() == 1) {
                //直接跳转
                Bundle bundle = new Bundle();
                bundle.putParcelable("itemInfo", list.get(0));
                bundle.putString("coupon_id", coupon_id);
                bundle.putString("is_verify",StringUtil.getString(data.getResult().getIs_verify()));
                jumpToActivityAndFinish(BigDataqQueryActivity.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putParcelable("businessOptionBean", data);
                bundle.putString("coupon_id", coupon_id);
                bundle.putString("is_verify",StringUtil.getString(data.getResult().getIs_verify()));
                jumpToActivityAndFinish(BigDataBusinessOptionActivity.class, bundle);
            }
        } else {
            MyToastUtil.showToast("接口数据有误");
        }
    }


    /**
     * The interceptor passes each request and response through unchanged; connect, read and write
     * timeouts are all 4000 ms.
     */
    private void buildHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        encrypt(builder);
        client = builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                Response response = chain.proceed(request);
                return response;
            }
        }).connectTimeout(4000L, TimeUnit.MILLISECONDS).readTimeout(4000L, TimeUnit.MILLISECONDS).writeTimeout(4000L, TimeUnit.MILLISECONDS).build();
    }

    /**
     * Initialising the factory with a null KeyStore makes it use the platform's default trust
     * store, and the first trust manager is taken as the X509 one. If any step throws, the stack
     * trace is printed and the builder keeps its default socket factory.
     */
    private static void encrypt(OkHttpClient.Builder builder) {
        //使用系统默认的证书校验
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            X509TrustManager trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            builder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
    }

    OkHttpClient client;
}
