/*
 * Sends company update and company dissolve requests and reports the outcome to QiyeSetActivity.
 * Both methods follow the same flow: they show the loading dialog on subscribe and hide it on
 * success or failure, then call the view's success method or toast the server's message. Every
 * callback checks getContext() first, so nothing reaches a view that is gone.
 */
package com.pelvatec.presenter.qiye;

import com.pelvatec.activity.qiye.QiyeSetActivity;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.IQiyeApiService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.MyToastUtil;
import com.drarono.ycysj.javabean.base.BaseBean;

import io.reactivex.functions.Consumer;

public class QiyeSetActivityPresenter extends BasePresenter<QiyeSetActivity> {


    /**
     * Saves the company name and image URL; the values are sent as given, with no check for empty
     * strings.
     */
    public void company_set(String token,String company_name,String company_image_url) {
        HttpUtil.getInstance().createService(IQiyeApiService.class).company_set(token,company_name,company_image_url)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if(getContext()!=null) {
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(bean -> {
                    if(getContext()!=null) {
                        getContext().hideLoadingDialog();
                        // error_no is compared to the string "200". If the code were null, equals
                        // would throw, and RxJava would route that exception to the error consumer
                        // below.
                        if(bean.getError_no().equals("200")) {
                            getContext().successSave();
                        }else {
                            MyToastUtil.showToast(bean.getError_msg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures let AppUtil report the throwable and then close the dialog
                        // opened in doOnSubscribe.
                        if(getContext()!=null) {
                            AppUtil.showException(throwable);
                            getContext().hideLoadingDialog(); }
                    }
                });
    }

    /**
     * Dissolves the company; the token is the only value sent.
     */
    public void company_dissolve(String token) {
        HttpUtil.getInstance().createService(IQiyeApiService.class).company_dissolve(token)
                .compose(new CustomTransformer<BaseBean>())
                .doOnSubscribe(disposable -> {
                    if(getContext()!=null) {
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(bean -> {
                    if(getContext()!=null) {
                        getContext().hideLoadingDialog();
                        // On "200" the view is told through successDissolve; any other code is
                        // shown to the user as a toast of error_msg.
                        if(bean.getError_no().equals("200")) {
                            getContext().successDissolve();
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


}
