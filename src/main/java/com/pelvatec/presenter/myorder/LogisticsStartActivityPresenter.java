/*
 * Serves LogisticsStartActivity with two independent requests, and the presenter keeps no state,
 * so they may run in either order. getArea reports nothing on a network error. wlfc_submit wraps
 * its JSON post in a "正在提交" loading dialog and, on a 200 reply, navigates to
 * PlatEntrySuccessActivity.
 */
package com.pelvatec.presenter.myorder;

import android.os.Bundle;

import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.javabean.base.BaseBean;
import com.drarono.ycysj.mvp.model.entity.OpenCarAreaBean;
import com.google.gson.Gson;
import com.pelvatec.activity.Dingjin.LogisticsStartActivity;
import com.pelvatec.activity.Dingjin.PlatEntrySuccessActivity;
import com.pelvatec.javabean.send.WuliuSendBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.ICommonApiService;
import com.pelvatec.network.api.IDJDBService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.MyToastUtil;

import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * LogisticsStartActivity: the region tree for its address pickers and the submission of a
 * logistics dispatch order.
 */
public class LogisticsStartActivityPresenter extends BasePresenter<LogisticsStartActivity> {

    /**
     * The region tree ("area") goes to getAreaSuccess as JSON text, which the screen also keeps as
     * its offline copy. A failure leaves the pickers as they are.
     */
    public void getArea() {
        HttpUtil.getInstance().createService(ICommonApiService.class).getArea("area")
                .compose(new CustomTransformer<ResponseResult<List<OpenCarAreaBean>>>())
                .subscribe(new Consumer<ResponseResult<List<OpenCarAreaBean>>>() {
                    @Override
                    public void accept(ResponseResult<List<OpenCarAreaBean>> result) throws Exception {
                        if (getContext() != null) {
                            // Success is judged by ResponseResult's int code; the data list is
                            // reserialized with Gson so getAreaSuccess receives JSON text.
                            if (result.code == 200) {
                                getContext().getAreaSuccess(new Gson().toJson(result.data));
                            } else {
                                MyToastUtil.showToast(result.msg);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Because this handler is given, RxJava does not route the error to its global
                    // handler.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * Posts the order as JSON. On success the result screen tells that the platform will handle
     * it (PlatEntrySuccessActivity type 4, which closes this screen when it is left).
     */
    public void wlfc_submit(WuliuSendBean bean) {
        // The bean is serialized whole, so every non-null field of WuliuSendBean goes out as a
        // JSON key; Gson leaves null fields out by default.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(bean));
        HttpUtil.getInstance().createService(IDJDBService.class).wlfc_submit(body)
                .compose(new CustomTransformer<BaseBean>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (getContext() != null) {
                            // This dialog shows while the order is being posted; the reply and the
                            // error handler both hide it again.
                            getContext().showLoadingDialog("正在提交");
                        }
                    }
                }).subscribe(new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean baseBean) throws Exception {
                if (getContext() != null) {
                    getContext().hideLoadingDialog();
                    // BaseBean's error_no is compared as a String here.
                    if ("200".equals(baseBean.getError_no())) {
                        Bundle bundle = new Bundle();
                        // jumpToActivity gets a bundle holding only type 4; the order itself is
                        // not passed on to the next screen.
                        bundle.putInt("type", 4);
                        getContext().jumpToActivity(PlatEntrySuccessActivity.class, bundle);
                    } else {
                        MyToastUtil.showToast(baseBean.getError_msg());
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (getContext() != null) {
                    getContext().hideLoadingDialog();
                    // On failure no navigation happens; the exception is reported by AppUtil after
                    // the dialog is hidden.
                    AppUtil.showException(throwable);
                }
            }
        });
    }
}
