/*
 * Fetches car brands, and the series under a chosen brand, for the ChoiceModelActivity view.
 * getBrand flattens the grouped brand list into Brand items before calling successBrand, while
 * getChildBrand passes the series list straight to successSeries. Both requests follow one
 * pattern: show the loading dialog on subscribe, hide it on success or error, treat error code 200
 * as success and toast the server message otherwise, and skip every view call when getContext()
 * returns null. buildHttpClient and encrypt build a separate OkHttpClient, stored in client, with
 * 4-second timeouts and a TLS context based on the platform's default trust store.
 */
package com.pelvatec.presenter;

import com.pelvatec.choiceBrand.Brand;
import com.pelvatec.choiceBrand.ChoiceModelActivity;
import com.pelvatec.javabean.receive.BrandBean;
import com.pelvatec.javabean.receive.SeriesBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.ICarModelApiService;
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
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ChoiceModelActivityPresenter extends BasePresenter<ChoiceModelActivity> {
    /**
     * Assigned only by buildHttpClient and null until that method has run.
     */
    OkHttpClient client;

    public void getBrand() {
        HttpUtil.getInstance().createService(ICarModelApiService.class)
                .carBrand().compose(new CustomTransformer<>()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                if (getContext() != null) {
                    getContext().showLoadingDialog();
                }
            }
        }).subscribe(new Consumer<BrandBean>() {
            @Override
            public void accept(BrandBean bean) throws Exception {
                if (getContext() != null) {
                    getContext().hideLoadingDialog();
                    if (bean.getError_no() == 200) {
                        // The two loops flatten the groups into one list: if group A holds two
                        // brands and group B holds one, brands gets three entries, each carrying
                        // its own group name as header_alpha. An exception thrown in this
                        // consumer, for example from a null result or list, is passed by RxJava to
                        // the error consumer below.
                        List<BrandBean.ResultBean.ListBean> beans = bean.getResult().getList();
                        ArrayList<Brand> brands = new ArrayList<>();
                        for (int i = 0; i < beans.size(); i++) {
                            for (int k = 0; k < beans.get(i).getBrand_list().size(); k++) {
                                String header = beans.get(i).getGroup_name();//分组名
                                List<BrandBean.ResultBean.ListBean.BrandListBean> beans1 = beans.get(i).getBrand_list();
                                // brand_id and id are built from the same brand id, so each Brand
                                // receives that value twice.
                                String brand_id = beans1.get(k).getBrand_id() + "";//品牌id
                                String header_alpha = StringUtil.getString(header);//分组名
                                String name = StringUtil.getString(beans1.get(k).getBrand_name());//品牌名

                                String icon = StringUtil.getString(beans1.get(k).getBrand_icon());//品牌图片
                                String id = beans1.get(k).getBrand_id() + "";
                                brands.add(new Brand(name, icon, header_alpha, brand_id, id));
                            }
                        }

                        getContext().successBrand(brands);
                    } else {
                        MyToastUtil.showToast(bean.getError_msg());
                    }
                }
            }
        }, new Consumer<Throwable>() {
            // Failures close the dialog and show the error to the user.
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (getContext() != null) {
                    getContext().hideLoadingDialog();
                    AppUtil.showException(throwable);
                }
            }
        });
    }

    public void getChildBrand(String brand_id, int position) {
        HttpUtil.getInstance().createService(ICarModelApiService.class)
                .carSeries(brand_id).compose(new CustomTransformer<>()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                if (getContext() != null) {
                    getContext().showLoadingDialog();
                }
            }
        }).subscribe(new Consumer<SeriesBean>() {
            @Override
            public void accept(SeriesBean bean) throws Exception {
                if (getContext() != null) {
                    getContext().hideLoadingDialog();
                    if (bean.getError_no() == 200) {
                        // The series list is handed over as is, with none of the per-item
                        // conversion that getBrand does; an empty list still reaches
                        // successSeries.
                        List<SeriesBean.ResultBean.ListBean> list = bean.getResult().getList();
                        getContext().successSeries(list);
                    } else {
                        MyToastUtil.showToast(bean.getError_msg());
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (getContext() != null) {
                    getContext().hideLoadingDialog();
                    AppUtil.showException(throwable);
                }
            }
        });
    }

    private void buildHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // encrypt runs first so the TLS settings are on the builder before the interceptor, the
        // timeouts and build(). If encrypt catches an exception, the builder keeps OkHttp's
        // default socket factory.
        encrypt(builder);
        client = builder
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        Response response = chain.proceed(request);

                        return response;
                    }
                })
                .connectTimeout(4000, TimeUnit.MILLISECONDS)
                .readTimeout(4000, TimeUnit.MILLISECONDS)
                .writeTimeout(4000, TimeUnit.MILLISECONDS)
                .build();
    }

    private static void encrypt(OkHttpClient.Builder builder) {
        try {
            // platform default certificate and host name checks
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Passing a null KeyStore makes the factory use the platform's default trust store.
            trustManagerFactory.init((KeyStore) null);
            // Only the first trust manager is used, and it is cast to X509TrustManager.
            // ClassCastException is not among the exceptions caught below.
            X509TrustManager xtm = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            SSLContext ssLContext = SSLContext.getInstance("TLS");
            ssLContext.init(null, new TrustManager[]{xtm}, new SecureRandom());
            builder
                    .sslSocketFactory(ssLContext.getSocketFactory());
            builder.hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
    }


    public void getModelList(String brandId, int page, int size) {

    }
}
