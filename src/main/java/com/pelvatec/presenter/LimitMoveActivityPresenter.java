/*
 * Fetches the limit-move list from the circle service and turns it into a sorted list of Brand
 * groups, one per province, each holding LimitMoveChildInfo entries for its cities.
 * getLimitMoveInfo shows the loading dialog when the subscription starts, and on a successful
 * reply builds the groups, sorts them and hands them to successData. A failed reply toasts the
 * server's error_msg, and a failed request only closes the dialog. Every callback checks
 * getContext() for null first, so nothing reaches the view after it is gone.
 */
package com.pelvatec.presenter;

import com.pelvatec.activity.common.LimitMoveActivity;
import com.pelvatec.choiceBrand.Brand;
import com.pelvatec.enity.LimitMoveChildInfo;
import com.pelvatec.javabean.receive.LimitMoveListBean;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.ICircleApiService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.MyToastUtil;
import com.drarono.ycysj.app.utils.StringUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class LimitMoveActivityPresenter extends BasePresenter<LimitMoveActivity> {

    OkHttpClient client;

    /**
     * The whole list comes back in one request; the result is rebuilt from scratch on each call
     * rather than merged into any earlier list.
     */
    public void getLimitMoveInfo() {

        // The three arguments are passed as literal strings exactly as shown and are not derived
        // from any state in this class.
        HttpUtil.getInstance()
                .createService(ICircleApiService.class)
                .limit_move_list("1", "1000", "")
                .compose(new CustomTransformer<>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs when the subscription starts, so the dialog is visible before
                        // either callback hides it.
                        if (getContext() != null) {
                            getContext().showLoadingDialog();
                        }
                    }
                })
                .subscribe(new Consumer<LimitMoveListBean>() {
                    @Override
                    public void accept(LimitMoveListBean bean) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            // error_no is compared as a number, so 200 is the only success code;
                            // any other code shows the server's error_msg and successData is not
                            // called.
                            if (bean.getError_no()==(200)) {
                                List<LimitMoveListBean.ResultBean.ListBean> temp = bean.getResult().getList();
                                ArrayList<Brand> carBrandList = new ArrayList<>();
                                // With no braces this guard covers the whole loop; a null list
                                // leaves carBrandList empty, and the empty list is still sorted
                                // and sent to successData.
                                if (temp != null)
                                    for (int i = 0; i < temp.size(); i++) {
                                        // Each province becomes one Brand built from its name and
                                        // alias strings; the constructor's remaining fields are
                                        // filled with empty strings.
                                        Brand brand = new Brand(StringUtil.getString(temp.get(i).getProvince_name()), "", StringUtil.getString(temp.get(i).getProvince_name_alias()), "", "");
                                        // Every group starts with open set to false, whatever
                                        // state an earlier list had.
                                        brand.setOpen(false);
                                        ArrayList<LimitMoveChildInfo> list = new ArrayList<>();
                                        // A province whose city list is null is never added to
                                        // carBrandList, while one with an empty city list is added
                                        // with an empty child list.
                                        if (temp.get(i).getCitys() != null) {
                                            for (int j = 0; j < temp.get(i).getCitys().size(); j++) {
                                                LimitMoveListBean.ResultBean.ListBean.CitysBean citysBean = temp.get(i).getCitys().get(j);
                                                // Each city becomes one child entry holding its
                                                // name, restrict standard and remark; the remark
                                                // goes through getReplaceString instead of
                                                // getString.
                                                list.add(new LimitMoveChildInfo(StringUtil.getString(citysBean.getCity_name()), StringUtil.getString(citysBean.getRestrict_standard()), StringUtil.getReplaceString(citysBean.getRemark())));
                                            }
                                            brand.setChildList(list);
                                            carBrandList.add(brand);
                                        }
                                    }
                                // Groups are ordered by getPinyin() with an English-locale
                                // Collator, so values "beijing" and "anhui" come out as "anhui"
                                // then "beijing".
                                Collections.sort(carBrandList, ((o1, o2) -> Collator.getInstance(Locale.ENGLISH).compare(o1.getPinyin(), o2.getPinyin())));
                                // The view receives the list only after sorting, so it never sees
                                // the server's original province order.
                                getContext().successData(carBrandList);
                            } else {
                                MyToastUtil.showToast(bean.getError_msg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Unlike the success path, a failed request is not reported to the user;
                        // only the dialog is closed.
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }


    private void buildHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        encrypt(builder);
        client = builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                return chain.proceed(request);
            }
        }).connectTimeout(4000, TimeUnit.MILLISECONDS)
                .readTimeout(4000, TimeUnit.MILLISECONDS)
                .writeTimeout(4000, TimeUnit.MILLISECONDS)
                .build();
    }

    private static void encrypt(OkHttpClient.Builder okBuilder) {

        SSLContext sslContext = null;
        try {
            // Platform trust store; hostnames are checked by OkHttp's default verifier
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            X509TrustManager xtm = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{xtm}, new SecureRandom());
            okBuilder.sslSocketFactory(sslContext.getSocketFactory());

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
    }
}
