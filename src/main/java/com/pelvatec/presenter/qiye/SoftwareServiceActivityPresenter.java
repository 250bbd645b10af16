/*
 * Loads the software list and starts a chosen software for SoftwareServiceActivity. The list
 * request also ends the view's refresh state on every outcome, while the start request only
 * manages the loading dialog. Both gate every view call on getContext(), so responses that arrive
 * after the view detaches are dropped.
 */
package com.pelvatec.presenter.qiye;

import com.pelvatec.activity.qiye.SoftwareServiceActivity;
import com.pelvatec.javabean.receive.qiye.SoftwareListBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.IQiyeApiService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.MyToastUtil;

import io.reactivex.functions.Consumer;

public class SoftwareServiceActivityPresenter extends BasePresenter<SoftwareServiceActivity> {

    /**
     * Fetches the whole software list in one call; no page parameter is sent.
     */
    public void software_list(String token) {
        HttpUtil.getInstance().createService(IQiyeApiService.class).software_list(token)
                .compose(new CustomTransformer<SoftwareListBean>())
                .doOnSubscribe(disposable -> {
                    if(getContext()!=null){
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(bean -> {
                    if(getContext()!=null) {
                        getContext().hideLoadingDialog();
                        // finishRefresh runs before the code check, so the refresh stops whether
                        // the server reports success or not.
                        getContext().finishRefresh();
                        if(bean.getError_no()==200) {
                            // The list is passed straight through without a null substitute, so
                            // the view receives whatever the server sent.
                            getContext().successData(bean.getResult().getList());
                        }else {
                            MyToastUtil.showToast(bean.getError_msg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(getContext()!=null) {
                            // On failure the refresh is ended as well, so the view is not left
                            // waiting.
                            getContext().finishRefresh();
                            AppUtil.showException(throwable);
                            getContext().hideLoadingDialog(); }
                    }
                });
    }

    /**
     * Sends the same start request as the introduction screen's presenter, but reports to this
     * screen's successStart.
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
                        // Only the string "200" counts as success; any other code shows the server
                        // message instead.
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
}
