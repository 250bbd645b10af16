/*
 * Presenter for the media info fragment. Each getInfo call requests the car customer media data
 * and passes the result to the view. A 200 code delivers bean.getResult() to
 * getMaterialindexSuccess, other codes show error_msg through MyToastUtil, and failures go to
 * AppUtil.showException. While a view is attached, the loading dialog is hidden on every outcome.
 */
package com.pelvatec.presenter.qiye;

import com.pelvatec.fragment.car_fq.MediaInfoFrag;
import com.pelvatec.javabean.receive.qiye.CardFqMediaBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.IQiyeApiService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.MyToastUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class CarFQMediaFragPresenter extends BasePresenter<MediaInfoFrag> {
    /**
     * carfq_media_info is called with no arguments, so this presenter adds nothing to the request;
     * CustomTransformer is applied before subscribing, as in the other presenters.
     */
    public void getInfo(){
        HttpUtil.getInstance().createService(IQiyeApiService.class)
                .carfq_media_info(
                )
                .compose(new CustomTransformer<>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<CardFqMediaBean>() {
                    @Override
                    public void accept(CardFqMediaBean bean) throws Exception {
                        // The dialog is hidden before the code check, so it closes on both the
                        // success and the error-code branch.
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            if (bean.getError_no() == 200) {

                                getContext().getMaterialindexSuccess(bean.getResult());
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
}
