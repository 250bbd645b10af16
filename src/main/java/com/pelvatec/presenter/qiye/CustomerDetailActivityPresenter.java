/*
 * Presenter for the customer detail screen that loads a customer record and saves edits back.
 * getInfo calls customer_detail with an empty second argument and passes a "200" result to
 * successData. submit serializes a CustomerDetailBean with Gson, posts it to customer_save, and
 * calls successSave on "200". Both show a loading dialog when the subscription starts and hide it
 * on every outcome while the view is attached. Both also show error_msg for other codes and report
 * failures through AppUtil.showException.
 */
package com.pelvatec.presenter.qiye;

import com.google.gson.Gson;
import com.pelvatec.activity.qiye.CustomerDetailActivity;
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

public class CustomerDetailActivityPresenter extends BasePresenter<CustomerDetailActivity> {
    /**
     * userid goes in the first argument of customer_detail, the slot the other presenters fill
     * with a customer id; the second argument is fixed to an empty string.
     */
    public void getInfo(String userid){
        HttpUtil.getInstance().createService(IQiyeApiService.class)
                .customer_detail(userid,"")
                .compose(new CustomTransformer<>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog appears only when a view is attached at the moment the
                        // subscription starts.
                        if (getContext() != null) {
                                if (getContext() != null) {
                                    getContext().showLoadingDialog();
                                }
                            }
                    }
                })
                .subscribe(new Consumer<BaseBean<CustomerDetailBean>>() {
                    @Override
                    public void accept(BaseBean<CustomerDetailBean> bean) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            // Success is an error_no equal to the string "200"; any other value
                            // shows error_msg.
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
     * Posts the whole bean as JSON the same way CarFqDetailActivityPresenter.submit does, but to
     * customer_save. Gson omits null fields by default, so unset fields are absent from the body.
     */
    public void submit(CustomerDetailBean data){
        Gson gson = new Gson();
        String jsonstr = gson.toJson(data);
        // The explicit utf-8 charset sends non-ASCII text in the bean as UTF-8.
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jsonstr.toString());

        HttpUtil.getInstance().createService(IQiyeApiService.class)
                .customer_save(body)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (getContext() != null) {
                                if (getContext() != null) {
                                    // Uses the submitting text "正在提交" in place of the default
                                    // dialog text while the save runs.
                                    getContext().showLoadingDialog("正在提交");
                                }
                            }
                    }
                })
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        // The dialog is hidden before the code check, so it closes on both
                        // branches; successSave takes no data.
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
                        // A failed save is reported through AppUtil.showException and still closes
                        // the dialog.
                        if (getContext() != null) {
                            AppUtil.showException(throwable);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }
}
