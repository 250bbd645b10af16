/*
 * Presenter for the car customer detail screen. getInfo loads a record by id and passes it to
 * successData. submit posts an edited CarFqDetailBean back as JSON and calls successSave on
 * success. customer_detail loads the linked customer details and passes them to
 * successCustomerdetail. All three responses are wrapped in BaseBean, treat an error_no equal to
 * the string "200" as success, show the loading dialog when the subscription starts, and hide it
 * once a result or failure arrives while the view is attached.
 */
package com.pelvatec.presenter.qiye;

import com.google.gson.Gson;
import com.pelvatec.activity.qiye.CarFqDetailActivity;
import com.pelvatec.javabean.receive.qiye.CarFqDetailBean;
import com.pelvatec.javabean.receive.qiye.CustomerDetailBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.IQiyeApiService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.MyToastUtil;
import com.drarono.ycysj.javabean.base.BaseBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CarFqDetailActivityPresenter extends BasePresenter<CarFqDetailActivity> {
    /**
     * Loads the car customer record for id. The dialog is shown at subscription and hidden before
     * the code is checked, so it closes on every outcome.
     */
    public void getInfo(String id){
        HttpUtil.getInstance().createService(IQiyeApiService.class)
                .car_customer_detail(id)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                            if (getContext() != null) {
                                getContext().showLoadingDialog();

                            }
                    }
                })
                .subscribe(new Consumer<BaseBean<CarFqDetailBean>>() {
                    @Override
                    public void accept(BaseBean<CarFqDetailBean> bean) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            // error_no is compared with equals against the string "200", so only a
                            // value equal to that text counts as success; anything else shows
                            // error_msg.
                            if (bean.getError_no().equals("200")) {
                                getContext().successData(bean.getResult());
                            } else {
                                MyToastUtil.showToast(bean.getError_msg());
                            }
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getContext() != null) {
                            AppUtil.showException(throwable);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }



    /**
     * Serializes the whole bean with Gson and posts it to car_customer_save. Gson omits null
     * fields by default, so fields left unset in data are absent from the body rather than sent as
     * null.
     */
    public void submit(CarFqDetailBean data){
        Gson gson = new Gson();
        String jsonstr = gson.toJson(data);
        // The body declares application/json with an explicit utf-8 charset, so non-ASCII text in
        // the bean is sent as UTF-8.
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jsonstr.toString());

        HttpUtil.getInstance().createService(IQiyeApiService.class)
                .car_customer_save(body)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                            if (getContext() != null) {
                                // Shows the dialog with the submitting text "正在提交" in place of the
                                // default text while the save runs.
                                getContext().showLoadingDialog("正在提交");
                            }
                    }
                })
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        // Only the code and message are read here, so the raw BaseBean is enough;
                        // successSave receives no data.
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            if (bean.getError_no().equals("200")) {
                                getContext().successSave();
                            } else {
                                MyToastUtil.showToast(bean.getError_msg());
                            }
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getContext() != null) {
                            AppUtil.showException(throwable);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }


    /**
     * Loads customer details for customerId and token. On "200" the result goes to
     * successCustomerdetail; other codes only close the dialog and show no message.
     */
    public void customer_detail(String customerId,String token){
        HttpUtil.getInstance().createService(IQiyeApiService.class)
                .customer_detail(customerId,token)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                            if (getContext() != null) {
                                getContext().showLoadingDialog();
                            }
                    }
                })
                .subscribe(new Consumer<BaseBean<CustomerDetailBean>>() {
                    @Override
                    public void accept(BaseBean<CustomerDetailBean> bean) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            if (bean.getError_no().equals("200")) {
                                getContext().successCustomerdetail(bean.getResult());
                            }
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getContext() != null) {
                            // A failure is reported through AppUtil.showException, and the dialog
                            // is still closed so it does not stay on screen.
                            AppUtil.showException(throwable);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }



}
