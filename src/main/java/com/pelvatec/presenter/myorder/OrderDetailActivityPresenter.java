/*
 * Drives the deposit order detail screen. djdb_detail fetches the order and passes a 200 reply to
 * the view's successDetail. djdb_platentry and djdb_ordersure build their requests and hand them
 * to decide, which subscribes and, on a "200" reply, opens PlatEntrySuccessActivity with a result
 * type in place of the detail. Every request shows the view's loading dialog on subscribe and
 * hides it on each reply or error. Each callback does nothing when getContext() returns null.
 * Other codes show the server's message, and thrown errors go to AppUtil.showException.
 */
package com.pelvatec.presenter.myorder;

import android.os.Bundle;

import com.pelvatec.activity.Dingjin.OrderDetailActivity;
import com.pelvatec.activity.Dingjin.PlatEntrySuccessActivity;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.IDJDBService;
import com.pelvatec.network.base.BasePresenter;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.javabean.base.BaseBean;
import com.pelvatec.javabean.receive.merber.DJDBDetailBean;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

/**
 * Presenter of a deposit-guarantee order's detail: loads the order and sends the buyer's and the
 * seller's decisions; each decision that succeeds opens the result screen in place of the detail.
 */
public class OrderDetailActivityPresenter extends BasePresenter<OrderDetailActivity> {

    /**
     * 定金担保详情
     */
    public void djdb_detail(String deposit_id) {
        // Nothing is sent until subscribe at the end of the chain, so each call of djdb_detail
        // makes one new request for deposit_id.
        HttpUtil.getInstance().createService(IDJDBService.class).djdb_detail(deposit_id)
                .compose(new CustomTransformer<DJDBDetailBean>())
                .doOnSubscribe(disposable -> {
                    // doOnSubscribe runs when subscribe is called, before the request goes out, so
                    // the dialog covers the whole wait.
                    if (getContext() != null) {
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(new Consumer<DJDBDetailBean>() {
                    @Override
                    public void accept(DJDBDetailBean bean) throws Exception {
                        if (getContext() != null) {
                            // The dialog is hidden before the code is checked, so it closes on
                            // success and on a server error alike.
                            getContext().hideLoadingDialog();
                            // Here error_no is compared as a number; only 200 passes the whole
                            // bean on.
                            if (bean.getError_no() == 200) {
                                getContext().successDetail(bean);
                            } else {
                                ToastUtil.showToast(bean.getError_msg(), 0);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getContext() != null) {
                            // The error is reported first and the dialog hidden after; a null view
                            // skips both.
                            AppUtil.showException(throwable);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }

    /**
     * 买家申请平台介入; on success the result screen says the request was taken (type 4).
     */
    public void djdb_platentry(String deposit_id) {
        // The platform-entry request is only built here; decide subscribes to it and passes 4 as
        // the result type.
        decide(HttpUtil.getInstance().createService(IDJDBService.class).djdb_platentry(deposit_id), 4);
    }

    /**
     * 确认订单: deposit_status "4" is the buyer paying the deposit to the seller (result type 3),
     * "2" the seller agreeing to refund it (result type 2).
     */
    public void djdb_ordersure(String deposit_id, String deposit_status, String reason) {
        // Only "2" maps to result type 2; every other status, "4" included, maps to 3. For
        // example, "2" gives 2 and "4" gives 3. reason is sent as given.
        decide(HttpUtil.getInstance().createService(IDJDBService.class).djdb_ordersure(deposit_id, deposit_status, reason),
                "2".equals(deposit_status) ? 2 : 3);
    }

    /**
     * request arrives unsubscribed, and the subscribe below sends it once. resultType is the only
     * thing that differs between the two decisions, and it travels as the int "type" in the
     * Bundle.
     */
    private void decide(Observable<BaseBean> request, int resultType) {
        request.compose(new CustomTransformer<BaseBean>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null) {
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            // Here error_no is compared as the string "200", so null or any other
                            // value falls to the toast.
                            if ("200".equals(baseBean.getError_no())) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", resultType);
                                // Only after a "200" is the bundle built and the result screen
                                // opened; the detail screen is left through
                                // jumpToActivityAndFinish.
                                getContext().jumpToActivityAndFinish(PlatEntrySuccessActivity.class, bundle);
                            } else {
                                ToastUtil.showToast(baseBean.getError_msg(), 0);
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
}
