/*
 * Starts a software module and loads module prices, passing the results to SoftIntroduceActivity.
 * Each request shows the loading dialog when subscribed and hides it once a response or an error
 * arrives. Each of these steps is guarded by getContext(), so a detached view is skipped. Server
 * errors surface as toasts of error_msg, and transport errors go to AppUtil.showException.
 */
package com.pelvatec.presenter.qiye;

import com.pelvatec.activity.qiye.SoftIntroduceActivity;
import com.pelvatec.javabean.receive.qiye.ChongZhiItemPriceBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.IQiyeApiService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.MyToastUtil;

import io.reactivex.functions.Consumer;

public class SofIntroduceActivityPresenter  extends BasePresenter<SoftIntroduceActivity> {

    /**
     * Sends the token and software id to start that software; the view is told through
     * successStart only on a "200" code.
     */
    public void start_software(String token,String software_id) {
        HttpUtil.getInstance().createService(IQiyeApiService.class).start_software(token,software_id)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if(getContext()!=null){
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(bean -> {
                    if(getContext()!=null) {
                        getContext().hideLoadingDialog();
                        // Success here is the string "200", while servicepack_getmoduleprice
                        // compares an int.
                        if(bean.getError_no().equals("200")) {
                            getContext().successStart();
                        }else {
                            MyToastUtil.showToast(bean.getError_msg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(getContext()!=null) {
                            AppUtil.showException(throwable);
                            getContext().hideLoadingDialog(); }
                    }
                });
    }
    /**
     * Loads module price information and hands the result object to successPriceInfo untouched.
     */
    public void servicepack_getmoduleprice(String token) {
        HttpUtil.getInstance().createService(IQiyeApiService.class).servicepack_getmoduleprice(token)
                .compose(new CustomTransformer<ChongZhiItemPriceBean>())
                .doOnSubscribe(disposable -> {
                    if(getContext()!=null){
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(bean -> {
                    if(getContext()!=null) {
                        getContext().hideLoadingDialog();
                        // Integer comparison: only exactly 200 counts as success, so any other
                        // code, such as 500, goes to the toast branch.
                        if(bean.getError_no()==200) {
                            getContext().successPriceInfo(bean.getResult());
                        }else {
                            MyToastUtil.showToast(bean.getError_msg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The dialog is hidden last, after the throwable has been reported.
                        if(getContext()!=null) {
                            AppUtil.showException(throwable);
                            getContext().hideLoadingDialog(); }
                    }
                });
    }
}
