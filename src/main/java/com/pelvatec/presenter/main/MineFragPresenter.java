/*
 * Gathers the figures shown on the MineFrag view: an unread circle message count, an account
 * balance, coupon and invite counts, a business contact number from the app configuration, and an
 * order message read flag. Each method fires one request with no loading dialog and reports
 * through its own success method on the view. The balance, coupon and invite requests pass an
 * empty string on a non-200 code and on a stream error, so the view gets a value on every outcome,
 * while the message-count and read-status requests send nothing in those cases. app_config also
 * writes contact fields and the whole config object to SpUtil under fixed keys.
 */
package com.pelvatec.presenter.main;

import com.google.gson.Gson;
import com.pelvatec.fragment.main.MineFrag;
import com.pelvatec.javabean.receive.CouponsListBean;
import com.pelvatec.javabean.receive.OrderReadStatusBean;
import com.pelvatec.javabean.receive.invite.MyInviteListBean;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.HomeApiService;
import com.pelvatec.network.api.ICircleApiService;
import com.pelvatec.network.api.ICommonApiService;
import com.pelvatec.network.api.IQiyeApiService;
import com.pelvatec.network.api.LCouponsApiService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.network.utils.SpUtil;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.network.api.LMesageApiService;

import io.reactivex.functions.Consumer;

import java.util.List;

public class MineFragPresenter extends BasePresenter<MineFrag> {

    //获取新消息
    public void circle_comment_num() {


        HttpUtil.getInstance().createService(ICircleApiService.class).circle_comment_num()
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(
                        bean -> {
                            if (getContext() != null) {
                                if (bean.getError_no() == 200) {
                                    // total is read from the result as an int and passed to
                                    // successNotice; a non-200 code or a stream error sends
                                    // nothing to the view.
                                    int total = bean.getResult().getTotal();
                                    getContext().successNotice(total);
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                            }
                        }
                );
    }

    //我的资金
    public void getbalance() {

        HttpUtil.getInstance().createService(HomeApiService.class).serviceSurplus()
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(
                        bean -> {
                            if (getContext() != null) {
                                if (bean.getError_no() == 200) {
                                    // On code 200 the balance is passed as a string; any other
                                    // code, or a stream error, passes an empty string instead.
                                    getContext().successBalance(StringUtil.getString(bean.getResult().getBalance()));
                                } else {
                                    getContext().successBalance("");
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                if (getContext() != null) {
                                    getContext().successBalance("");
                                }
                            }
                        }
                );

    }

    //获取优惠券数量
    public void couponsNum() {

        // Counts coupons by requesting one list with the fixed arguments shown and reporting how
        // many entries came back; for example a list of 3 entries is reported as "3", while a null
        // list, a non-200 code or a stream error yields an empty string.
        HttpUtil.getInstance().createService(LCouponsApiService.class).couponsList("1", "9999", "1", "0",null)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(
                        bean -> {
                            if (getContext() != null) {
                                if (bean.getError_no() == 200) {
                                    List<CouponsListBean.ResultBean.ListBean> list = bean.getResult().getList();

                                    if (list != null) {
                                        // Appending "" turns the int size into its decimal string,
                                        // so 12 entries become "12".
                                        getContext().successCouponsNum((list.size()) + "");
                                    } else {
                                        getContext().successCouponsNum("");
                                    }
                                } else {
                                    getContext().successCouponsNum("");
                                }
                            }
                        },
                        e->{
                            if (getContext() != null) {
                                getContext().successCouponsNum("");
                            }

                        }
                );
    }

    //获取邀请数量
    public void myInviteNum() {

        // Same counting pattern as couponsNum for the invite list: the size of the returned list
        // goes to successMyInviteNum, and a null list, a non-200 code or an error gives an empty
        // string.
        HttpUtil.getInstance().createService(IQiyeApiService.class).my_invite_list("1", "9999")
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(
                        bean -> {
                            if (getContext() != null) {
                                if (bean.getError_no() == 200) {
                                    List<MyInviteListBean.ResultBean.ListBean> list = bean.getResult().getList();

                                    if (list != null) {
                                        getContext().successMyInviteNum((list.size()) + "");
                                    } else {
                                        getContext().successMyInviteNum("");
                                    }
                                } else {
                                    getContext().successMyInviteNum("");
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                if (getContext() != null) {
                                    getContext().successMyInviteNum("");
                                }
                            }
                        }
                );
    }

    //获取商务合作电话
    public void app_config() {


        // This response type carries error_no as a string, hence equals("200"); on success the
        // contact data is stored before the cooperation number reaches the view.
        HttpUtil.getInstance().createService(ICommonApiService.class).app_config()
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(
                        bean -> {
                            if (getContext() != null) {
                                // Refresh ends before the code check, so it also ends on a non-200
                                // code; the error handler ends it too but shows nothing.
                                getContext().finishRefresh();
                                if (bean.getError_no().equals("200")) {
                                    // Stores the car-goods and fund-channel contact mobile numbers
                                    // and IM aliases under four separate keys in SpUtil.
                                    SpUtil.put("contact_car_mobile", StringUtil.getString(bean.getResult().getCar_good_contact_mobile()));
                                    SpUtil.put("contact_car_user", StringUtil.getString(bean.getResult().getCar_good_contact_im_alias()));

                                    SpUtil.put("contact_fund_mobile", StringUtil.getString(bean.getResult().getFund_channel_contact_mobile()));
                                    SpUtil.put("contact_fund_user", StringUtil.getString(bean.getResult().getFund_channel_contact_im_alias()));
                                    // The whole result is also stored as Gson JSON under
                                    // app_config_bean, so it can be read back as the same bean
                                    // type apart from the four single fields above.
                                    SpUtil.put("app_config_bean", new Gson().toJson(bean.getResult()));

                                    getContext().successMobile(StringUtil.getString(bean.getResult().getCooperation_mobile()));
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                if (getContext() != null) {
                                    getContext().finishRefresh();
                                }
                            }
                        }
                );
    }

    /**
     * 查询消息已读状态
     */
    public void orderread_status() {
        // Queries the read status with an empty first argument and "1" as the second; any other
        // code or a stream error leaves the view without a callback.
        HttpUtil.getInstance().createService(LMesageApiService.class).orderread_status("","1")
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(
                        bean -> {
                            if (getContext() != null) {
                                if (bean.getError_no().equals("200")) {
                                    // result is used without a null check, so a 200 response must
                                    // include it; its is_read value then goes to successOrderRead
                                    // as a string.
                                    OrderReadStatusBean status = bean.getResult();
                                    String is_read = StringUtil.getString(status.getIs_read());
                                    getContext().successOrderRead(is_read);
                                }
                            }
                        },
                        e->{

                        }
                );
    }


}
