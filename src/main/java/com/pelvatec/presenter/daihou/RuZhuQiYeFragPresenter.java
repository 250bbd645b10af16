/*
 * Loads the RuZhuQiYeFrag screen's entry list and one record's audit status, and pushes each
 * result back to that view. Both methods follow the same pattern: create the service from
 * HttpUtil's singleton, compose CustomTransformer, show the view's loading dialog on subscribe,
 * and hide it in both the success and error consumers. Every callback reads the view through
 * getContext() and skips all work when it is null, so a late response cannot touch a missing view.
 * The two calls share no state and may be made in any order.
 */
package com.pelvatec.presenter.daihou;

import android.annotation.SuppressLint;

import com.pelvatec.fragment.DiyaJyDb.RuZhuQiYeFrag;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.IDaihouApiService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.MyToastUtil;
import com.drarono.ycysj.app.utils.StringUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class RuZhuQiYeFragPresenter extends BasePresenter<RuZhuQiYeFrag> {

    /**
     * vehicle_type goes through StringUtil.getString before it is sent, while user_id is passed as
     * given. The Disposable returned by subscribe is not kept, so the lint CheckResult warning is
     * suppressed.
     */
    @SuppressLint("CheckResult")
    public void entryList(String user_id,String vehicle_type) {
        HttpUtil.getInstance().createService(IDaihouApiService.class)
                .entryList(user_id,StringUtil.getString(vehicle_type))
                .compose(new CustomTransformer<>())
                .doOnSubscribe((Disposable disposable) -> {
                    if (getContext() != null) {
                       getContext().showLoadingDialog();
                    }
                })
                .subscribe(bean -> {
                    if (getContext() != null) {
                        getContext().hideLoadingDialog();
                        // refreshFail runs on every response, before error_no is examined, so the
                        // view leaves its refresh state whether or not a list is delivered.
                        getContext().refreshFail();
                        // error_no is compared as a number here. A 200 code whose result or list
                        // is null shows a fixed toast instead of calling successList.
                        if (bean.getError_no() == 200) {
                            if(bean.getResult()!=null&&bean.getResult().getList()!=null){
                                getContext().successList(bean.getResult().getList());
                            }else MyToastUtil.showToast("数据返回异常");
                        } else {
                            MyToastUtil.showToast(bean.getError_msg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getContext() != null) {
                            // The error path makes the same refreshFail call before AppUtil
                            // reports the exception, so the view's refresh state ends on failures
                            // too.
                            getContext().refreshFail();
                            AppUtil.showException(throwable);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }

    /**
     * Requests the apply info for one id and hands only its apply_audit_status, normalised by
     * StringUtil.getString, to successQiyeStatus.
     */
    @SuppressLint("CheckResult")
    public void qiyeApplyinfo(String id) {
        HttpUtil.getInstance().createService(IDaihouApiService.class)
                .qiyeApplyinfo(id)
                .compose(new CustomTransformer<>())
                .doOnSubscribe((Disposable disposable) -> {
                    if (getContext() != null) {
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(bean -> {
                    if (getContext() != null) {
                        getContext().hideLoadingDialog();
                        if (bean.getError_no() == 200) {
                            // A 200 response with a null result only hides the dialog: no toast is
                            // shown and no callback is made.
                            if(bean.getResult()!=null){
                                String apply_audit_status = StringUtil.getString(bean.getResult().getApply_audit_status());
                                getContext().successQiyeStatus(apply_audit_status);
                            }
                        } else {
                            MyToastUtil.showToast(bean.getError_msg());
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
