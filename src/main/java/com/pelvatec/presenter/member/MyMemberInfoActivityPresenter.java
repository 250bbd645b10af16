/*
 * Fills MyMemberInfoActivity from one membership request. The mobile number is taken from
 * UserManager on this device, while the expiry and the price come from the reply's result. All
 * three pass through StringUtil.getString before reaching successInfo. A loading dialog spans the
 * request.
 */
package com.pelvatec.presenter.member;

import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.utils.StringUtil;
import com.pelvatec.activity.member.MyMemberInfoActivity;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.IMemberService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.MyToastUtil;

import io.reactivex.functions.Consumer;

/**
 * 我的会员: loads the membership (GET /app/v2/vip/info) and shows the member's mobile, the expiry
 * and the current price of a renewal.
 */
public class MyMemberInfoActivityPresenter extends BasePresenter<MyMemberInfoActivity> {

    /**
     * The dialog shows on subscription; the reply and the error handler each hide it when they
     * find the screen.
     */
    public void memberInfo() {
        HttpUtil.getInstance().createService(IMemberService.class).memberInfo()
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null) {
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(response -> {
                    if (getContext() != null) {
                        getContext().hideLoadingDialog();
                        // error_no is an int in this reply, compared with 200; any other code
                        // shows error_msg, and successInfo is not called.
                        if (response.getError_no() == 200) {
                            // The mobile is read from UserManager at the moment the reply arrives,
                            // not from a field of the reply.
                            String mobile = StringUtil.getString(UserManager.getInstance().getMobile());
                            String overdueTime = StringUtil.getString(response.getResult().getOverdue_time());
                            String price = StringUtil.getString(response.getResult().getCurrent_price());
                            getContext().successInfo(mobile, overdueTime, price);
                        } else {
                            MyToastUtil.showToast(response.getError_msg());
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
