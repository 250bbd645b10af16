/*
 * Asks the server what joining a paid chat group costs, then gives both the member and the
 * non-member price to IMGroupIntroduceActivity. The send bean is serialized to JSON and posted as
 * the request body. A loading dialog shows from subscription until a reply or an error arrives.
 */
package com.pelvatec.presenter.im;

import com.google.gson.Gson;
import com.pelvatec.activity.im.IMGroupIntroduceActivity;
import com.pelvatec.javabean.send.PriceQuerySendBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.MyToastUtil;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.network.api.ICommomApiService;

import io.reactivex.functions.Consumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter of the paid chat group's introduction: it asks the price of joining the group for
 * members and for non-members.
 */
public class ImGroupIntroduceActivityPresenter extends BasePresenter<IMGroupIntroduceActivity> {

    /**
     * Posts the price keys (for example "im_group_12") as JSON and hands the member and the
     * non-member price to successPrice.
     */
    public void common_service_price(PriceQuerySendBean sendBean) {
        // The whole PriceQuerySendBean becomes the body, so its field names are the JSON keys the
        // server receives.
        String json = new Gson().toJson(sendBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        HttpUtil.getInstance()
                .createService(ICommomApiService.class)
                .common_service_price(body)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    // doOnSubscribe runs as the request starts, so the dialog is up before any
                    // reply; both the reply and the error handler hide it again.
                    if (getContext() != null) {
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(bean -> {
                    if (getContext() != null) {
                        getContext().hideLoadingDialog();
                        // A 200 reply without a result counts as a failure and shows error_msg,
                        // the same as any other code.
                        if ("200".equals(bean.getError_no()) && bean.getResult() != null) {
                            getContext().successPrice(StringUtil.getString(bean.getResult().getVip_price()),
                                    StringUtil.getString(bean.getResult().getUn_vip_price()));
                        } else {
                            MyToastUtil.showToast(bean.getError_msg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            // The dialog is hidden first, and reporting is left to
                            // AppUtil.showException.
                            AppUtil.showException(throwable);
                        }
                    }
                });
    }
}
