/*
 * Fetches one MSB customer order by id and passes its result to MSBDetailActivity, wrapping the
 * request in the screen's loading dialog. The dialog is shown on subscription and hidden first in
 * both the reply and the error handler, so a change to either path must keep that hide call.
 */
package com.pelvatec.presenter.myorder;

import com.pelvatec.activity.Dingjin.MSBDetailActivity;
import com.pelvatec.javabean.MsbCustomerDetailBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.IDJDBService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.MyToastUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Loads one MSB customer order for MSBDetailActivity.
 */
public class MSBDetailActivityPresenter extends BasePresenter<MSBDetailActivity> {

    /**
     * A 200 reply hands the order to successDetail; any other code shows the server's message.
     */
    public void msb_customerdetail(String order_id) {
        // order_id goes straight to msb_order_info; nothing here checks it for null or empty.
        HttpUtil.getInstance().createService(IDJDBService.class).msb_order_info(order_id)
                .compose(new CustomTransformer<MsbCustomerDetailBean>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (getContext() != null) {
                            getContext().showLoadingDialog();
                        }
                    }
                }).subscribe(new Consumer<MsbCustomerDetailBean>() {
            @Override
            public void accept(MsbCustomerDetailBean bean) throws Exception {
                if (getContext() != null) {
                    getContext().hideLoadingDialog();
                    // error_no is an int in this bean; on 200 the result is passed as is, with no
                    // null check.
                    if (bean.getError_no() == 200) {
                        getContext().successDetail(bean.getResult());
                    } else {
                        MyToastUtil.showToast(bean.getError_msg());
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The error is reported through AppUtil.showException after the dialog is hidden.
                if (getContext() != null) {
                    getContext().hideLoadingDialog();
                    AppUtil.showException(throwable);
                }
            }
        });
    }
}
