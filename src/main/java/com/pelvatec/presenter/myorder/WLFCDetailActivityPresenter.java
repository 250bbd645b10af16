/*
 * Backs the logistics dispatch detail screen with two requests. wlfc_detail loads the order and
 * passes a 200 reply whole to the view's successDetail. wlfc_modifystatus posts a status change
 * and, on a "200" reply, opens PlatEntrySuccessActivity with type 5. Both show the view's loading
 * dialog when subscribed and hide it on every reply or error, and every callback is skipped when
 * getContext() returns null. Other codes go to MyToastUtil, which ignores empty text and posts
 * calls from worker threads to the main thread.
 */
package com.pelvatec.presenter.myorder;

import android.os.Bundle;

import com.drarono.ycysj.javabean.base.BaseBean;
import com.pelvatec.activity.Dingjin.PlatEntrySuccessActivity;
import com.pelvatec.activity.Dingjin.WuliuDetailActivity;
import com.pelvatec.javabean.receive.wlfc.WLFCDetailBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.IDJDBService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.MyToastUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * One logistics dispatch order for WuliuDetailActivity: its detail and the change of its status.
 */
public class WLFCDetailActivityPresenter extends BasePresenter<WuliuDetailActivity> {

    /**
     * A 200 reply hands the whole reply to successDetail; any other code shows the message.
     */
    public void wlfc_detail(String logistics_id) {
        // logistics_id goes to the service unchanged; the request is only sent when subscribe is
        // reached, once per call.
        HttpUtil.getInstance().createService(IDJDBService.class).wlfc_detail(logistics_id)
                .compose(new CustomTransformer<WLFCDetailBean>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs on subscribe, before the request leaves, so the dialog is up for
                        // the whole wait.
                        if (getContext() != null) {
                            getContext().showLoadingDialog();
                        }
                    }
                }).subscribe(new Consumer<WLFCDetailBean>() {
            @Override
            public void accept(WLFCDetailBean bean) throws Exception {
                if (getContext() != null) {
                    getContext().hideLoadingDialog();
                    // error_no is compared as a number here; any code but 200 shows the server's
                    // message.
                    if (bean.getError_no() == 200) {
                        getContext().successDetail(bean);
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
                    // The dialog is hidden first, then AppUtil.showException reports the error.
                    AppUtil.showException(throwable);
                }
            }
        });
    }

    /**
     * Posts the new status (type "2": the car was received). On success the result screen says
     * so (PlatEntrySuccessActivity type 5, which closes this screen when it is left).
     */
    public void wlfc_modifystatus(String logistics_id, String type, String cancel_reason) {
        // All three arguments are passed as given; cancel_reason is sent whatever type is, so
        // callers pass it even when nothing is cancelled.
        HttpUtil.getInstance().createService(IDJDBService.class).wlfc_modifystatus(logistics_id, type, cancel_reason)
                .compose(new CustomTransformer<BaseBean>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (getContext() != null) {
                            getContext().showLoadingDialog();
                        }
                    }
                }).subscribe(new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean bean) throws Exception {
                if (getContext() != null) {
                    getContext().hideLoadingDialog();
                    // Here error_no is compared as the string "200"; null or any other value falls
                    // to the toast.
                    if ("200".equals(bean.getError_no())) {
                        Bundle bundle = new Bundle();
                        // Type 5 is fixed whatever type was posted, so every successful status
                        // change opens the same result.
                        bundle.putInt("type", 5);
                        // jumpToActivity is used rather than the finishing variant, so this screen
                        // is not closed by the presenter.
                        getContext().jumpToActivity(PlatEntrySuccessActivity.class, bundle);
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
}
