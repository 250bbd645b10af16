/*
 * Loads one company's details by id and device id, and fetches the chat alias for a channel; each
 * result goes to the attached detail view. Both calls show the loading dialog on subscribe and
 * hide it in the success and error callbacks. The view is skipped when getContext() returns null.
 * Here error_no is compared as a number, and a code other than 200 shows the server's error_msg as
 * a toast.
 */
package com.pelvatec.presenter.hezuo;

import com.pelvatec.activity.hezuo.HezuoCompanyDetailActivity;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.ICommonApiService;
import com.pelvatec.network.api.IDaihouApiService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.MyToastUtil;
import com.drarono.ycysj.app.utils.StringUtil;

import io.reactivex.functions.Consumer;

public class HezuoCompanyDetailActivityPresenter extends BasePresenter<HezuoCompanyDetailActivity> {
    // 代货公司 详情
    public void channelfund_detail(String id, String device_id) {
        HttpUtil.getInstance().createService(IDaihouApiService.class)
                .channelfund_detail(id, device_id)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null) {
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(bean -> {
                    if (getContext() != null) {
                        getContext().hideLoadingDialog();
                        // When the code is 200 but the result is null, nothing more happens, so
                        // successDetail only receives a non-null result.
                        if (bean.getError_no() == 200) {
                            if (bean.getResult() != null) {
                                getContext().successDetail(bean.getResult());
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

    //获取IM的聊天用户名
    public void getIm_info(String channel_id) {
        HttpUtil.getInstance().createService(ICommonApiService.class)
                .getIm_info(channel_id)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null) {
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(bean -> {
                    if (getContext() != null) {
                        getContext().hideLoadingDialog();
                        if (bean.getError_no() == 200) {
                            // The result is read directly here, so a 200 reply must carry one. The
                            // alias goes through StringUtil.getString before the view gets it.
                            String im_alias = StringUtil.getString(bean.getResult().getIm_alias());
                            getContext().successAlias(im_alias);
                        } else {
                            MyToastUtil.showToast(bean.getError_msg());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getContext() != null) {
                            // The dialog is hidden before the exception is shown. The order is the
                            // reverse of the one in channelfund_detail.
                            getContext().hideLoadingDialog();
                            AppUtil.showException(throwable);
                        }
                    }
                });
    }

}
