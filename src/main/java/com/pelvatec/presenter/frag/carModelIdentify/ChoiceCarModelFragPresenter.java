/*
 * Drives brand and series selection for a car-model fragment. getBrand fetches grouped brand
 * lists, flattens every group into one list of Brand objects that carry the group's name as their
 * letter, and passes the result to successBrand. getChildBrand fetches the series under one parent
 * id and passes the server's list on as it is. Both calls open a loading dialog on subscribe and
 * close it in each callback that finds a view. The class also holds an OkHttpClient setup with
 * four-second timeouts and TLS from the platform trust managers.
 */
package com.pelvatec.presenter.frag.carModelIdentify;

import com.pelvatec.choiceBrand.Brand;
import com.pelvatec.fragment.carModelIdentify.ChoiceCarModelFrag;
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

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class ChoiceCarModelFragPresenter extends BasePresenter<ChoiceCarModelFrag> {

    /**
     * Assigned only by buildHttpClient.
     */
    OkHttpClient client;

    public void getBrand() {
        HttpUtil.getInstance().createService(ICarModelApiService.class)
                .carBrand()
                .compose(new CustomTransformer<>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (getContext() != null) {
                            // The dialog opens at subscription time, before any reply, and both
                            // the success and error callbacks close it.
                            getContext().showLoadingDialog();
                        }
                    }
                })
                .subscribe(new Consumer<BrandBean>() {
                    @Override
                    public void accept(BrandBean bean) throws Exception {
                        if (getContext() != null) {
                            // The dialog is hidden before the code is checked, so it closes
                            // whether or not the data can be used.
                            getContext().hideLoadingDialog();
                            if (bean.getError_no() == 200) {
                                // Flattened output: groups keep their order, and brands keep their
                                // order within each group.
                                ArrayList<Brand> list1 = new ArrayList<>();
                                List<BrandBean.ResultBean.ListBean> list = bean.getResult().getList();
                                // Example: group "A" holding brands x and y, then group "B"
                                // holding z, yields three Brand objects with letters A, A, B in
                                // that order. A group with an empty brand_list adds nothing.
                                for (int i = 0; i < list.size(); i++) {


                                    for (int j  = 0; j< list.get(i).getBrand_list().size();j++){


                                        String groupName = list.get(i).getGroup_name();
                                        List<BrandBean.ResultBean.ListBean.BrandListBean> brandListBeans = list.get(i).getBrand_list();
                                        String brandId1Str = brandListBeans.get(j).getBrand_id() + "";

                                        // The group's name becomes the index letter of every brand
                                        // inside that group.
                                        String letter = StringUtil.getString(groupName);
                                        String brandName = StringUtil.getString(brandListBeans.get(j).getBrand_name());
                                        String brandLogo = StringUtil.getString(brandListBeans.get(j).getBrand_icon());
                                        String brandId = brandListBeans.get(j).getBrand_id() + "";
                                        // brandId1Str and brandId are both built from the same
                                        // getBrand_id() value by string concatenation, so the last
                                        // two constructor arguments carry the same id text.
                                        Brand brand = new Brand(brandName, brandLogo, letter, brandId1Str,brandId);
                                        list1.add(brand);

                                    }




                                }
                                // This runs even when every group is empty, in which case the view
                                // gets an empty list.
                                getContext().successBrand(list1);
                            } else {
                                // For a code other than 200, only the message is shown.
                                // successBrand is not called, so the view keeps the list it had.
                                MyToastUtil.showToast(bean.getError_msg());
                            }

                        }
                    }
                }, new Consumer<Throwable>() {
                    // Failures close the dialog and show the error to the user.
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            AppUtil.showException(e);
                        }
                    }
                });
    }

    /**
     * Loads the series under parent_id, opening the dialog on subscribe and closing it in both
     * callbacks.
     */
    public void getChildBrand(String parent_id,int position) {
        HttpUtil.getInstance().createService(ICarModelApiService.class)
                .carSeries(parent_id)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (getContext() != null) {
                            getContext().showLoadingDialog();
                        }
                    }
                })
                .subscribe(new Consumer<SeriesBean>() {
                    @Override
                    public void accept(SeriesBean bean) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            if (bean.getError_no() == 200) {
                                List<SeriesBean.ResultBean.ListBean> list = bean.getResult().getList();

                                // The list from the reply goes to the view as received, with no
                                // flattening and no substitution for null.
                                getContext().successSeries(list);
                            } else {
                                // For a code other than 200, only the message is shown and
                                // successSeries is not called.
                                MyToastUtil.showToast(bean.getError_msg());
                            }

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            AppUtil.showException(e);
                        }
                    }
                });
    }

    /**
     * Applies encrypt first, then adds a pass-through interceptor and sets the connect, read and
     * write timeouts to 4000 ms each. The built client is stored in client.
     */
    private void buildHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        encrypt(builder);
        client = builder
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // Passes the request on unchanged.
                        return chain.proceed(chain.request());
                    }
                })
                .connectTimeout(4000, TimeUnit.MILLISECONDS)
                .readTimeout(4000, TimeUnit.MILLISECONDS)
                .writeTimeout(4000, TimeUnit.MILLISECONDS)
                .build();
    }

    /**
     * Sets the builder's SSL socket factory from the default trust manager. Any of the three
     * checked exceptions is printed, and the builder is then left as it was.
     */
    private static void encrypt(OkHttpClient.Builder builder) {
        try {
            // Uses the platform's default trust store so server certificates are verified
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            // Uses the first trust manager, cast to X509TrustManager.
            X509TrustManager xtm = (X509TrustManager) factory.getTrustManagers()[0];

            SSLContext sslContext = SSLContext.getInstance("TLS");
            // With null key managers no client certificate is presented.
            sslContext.init(null, new TrustManager[]{xtm}, new SecureRandom());
            builder.sslSocketFactory(sslContext.getSocketFactory());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
    }

    public void getModelList(String API_NUM, int page, int pageSize) {
    }
}
