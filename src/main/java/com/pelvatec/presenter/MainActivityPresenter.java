/*
 * Sends five requests for the main screen through services from HttpUtil. Each request is composed
 * with CustomTransformer, and each successful result is handed to a method on
 * MainDraroNo2Activity. The version, company-info and registration-activity checks only report
 * their results back. The circle-detail and news-detail calls also decide which screen to open.
 * Those two navigating calls show a loading dialog when subscribed and hide it again on both
 * success and failure. No state is kept between calls, so they can be fired in any order.
 */
package com.pelvatec.presenter;

import android.os.Bundle;

import com.pelvatec.activity.circle.CircleDetailActivity;
import com.pelvatec.mvp.ui.activity.MainDraroNo2Activity;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.ICommonApiService;
import com.pelvatec.network.api.INewsApiService;
import com.pelvatec.network.api.IQiyeApiService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.pelvatec.utils.proUtil.JumpActivityUtil;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.ui.activity.ShareWebActivity;
import com.drarono.ycysj.network.api.ICommomApiService;

import io.reactivex.functions.Consumer;

/**
 * Presenter for MainDraroNo2Activity. Each callback checks getContext() first, so a response that
 * arrives after the view is gone does not call into it.
 */
public class MainActivityPresenter extends BasePresenter<MainDraroNo2Activity> {

    public void version_update() {
        HttpUtil.getInstance().createService(ICommomApiService.class).version_update().compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {}).subscribe(bean -> {
            if (getContext() != null) {
                getContext().hideLoadingDialog();
                //成功获取数据
                if (bean.getError_no().equals("200")) {
                    getContext().successVersion(bean.getResult());
                }
            } else {
                MyToastUtil.showToast(bean.getError_msg());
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

    public void my_qiye_info() {
        HttpUtil.getInstance().createService(IQiyeApiService.class).my_qiye_info().compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {}).subscribe(bean -> {
            if (getContext() != null) {
                //成功获取数据
                if (bean.getError_no() == 200) {
                    getContext().successQiyeInfo(bean.getResult());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (getContext() != null) {
                    AppUtil.showException(throwable);
                }
            }
        });
    }

    public void check_regactive() {
        HttpUtil.getInstance().createService(ICommomApiService.class).check_regactive().compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {}).subscribe(bean -> {
            if (getContext() != null) {
                //成功获取数据
                if (bean.getError_no().equals("200")) {
                    // Only the is_running value of the result is passed on, as an int, to the
                    // view.
                    int running = bean.getResult().getIs_running();
                    getContext().successCheckActive(running);
                }
            }
        }, new Consumer<Throwable>() {
            // A failed check is swallowed: there is no toast, no exception display and no view
            // callback.
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        });
    }
    /*
     * 获取圈子详情
     * */

    public void getIm_info(String id) {
        // Shows the loading dialog on subscribe, then either opens the circle detail screen or
        // toasts the server message.
        HttpUtil.getInstance().createService(ICommonApiService.class).getIm_info2(id).compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null) {
                        getContext().showLoadingDialog();
                    }
                }).subscribe(bean -> {
            if (getContext() != null) {
                getContext().hideLoadingDialog();
                //成功获取数据
                if (bean.getError_no() == 200) {
                    String userId = StringUtil.getString(bean.getResult().getUser_id());
                    // An empty user id ends the flow. The dialog is already hidden and no screen
                    // or message follows.
                    if (!userId.isEmpty()) {
                        //判断功能权限
                        if (CommonUtils.permissonUtil2(getContext(), "circle_login")) {
                            Bundle mBundle = new Bundle();
                            // type marks whether the circle belongs to the signed-in user. If
                            // user_id is "42" and getYcs_user_id() also returns "42", type is 1;
                            // any other id gives 0.
                            mBundle.putInt("type",userId.equals(UserManager.getInstance().getYcs_user_id()) ? 1 : 0);
                            mBundle.putString("user_id", userId);
                            getContext().jumpToActivity(CircleDetailActivity.class, mBundle);
                        }
                    }
                } else {
                    MyToastUtil.showToast(bean.getError_msg());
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
    /*
     * 简讯
     * */

    public void news_detail(String id) {
        // Loads a news item and opens its open_url in ShareWebActivity, adding share fields when
        // the server sends them.
        HttpUtil.getInstance().createService(INewsApiService.class).news_detail(id).compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null) {
                        getContext().showLoadingDialog();
                    }
                }).subscribe(bean -> {
            if (getContext() != null) {
                getContext().hideLoadingDialog();
                if (bean.getError_no() == 200) {
                    String openUrl = StringUtil.getString(bean.getResult().getOpen_url());
                    Bundle bundle = new Bundle();
                    bundle.putString("open_url", openUrl);
                    // The h5 object or its share part may be null. Without share data,
                    // ShareWebActivity gets open_url alone and no share extras.
                    if (bean.getResult().getH5() != null && bean.getResult().getH5().getShare() != null) {

                        boolean need_share = bean.getResult().getH5().getShare().isNeed_share();
                        String title = StringUtil.getString(bean.getResult().getH5().getShare().getTitle());
                        String image_url = StringUtil.getString(bean.getResult().getH5().getShare().getImage_url());
                        String describe = StringUtil.getString(bean.getResult().getH5().getShare().getDescribe());
                        String urlUrl = StringUtil.getString(bean.getResult().getH5().getShare().getUrl());
                        bundle.putBoolean("need_share", need_share);
                        bundle.putString("title", title);
                        bundle.putString("image_url", image_url);
                        bundle.putString("describe", describe);
                        bundle.putString("url", urlUrl);
                    }
                    if (openUrl.contains("http")) {
                        JumpActivityUtil.jumpToActivity(getContext(), ShareWebActivity.class, bundle);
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
