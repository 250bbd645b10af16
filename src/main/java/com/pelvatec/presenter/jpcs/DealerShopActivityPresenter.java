/*
 * Loads and updates the data behind DealerShopActivity: the shop detail, the owner's profile
 * header, a follow action and an IM alias. Each method makes one call through HttpUtil's shared
 * instance and applies CustomTransformer. If getContext() still returns a view, the result goes to
 * the matching success callback. Server errors show error_msg through MyToastUtil, and thrown
 * errors go to AppUtil.showException. Only getIm_info shows and hides a loading dialog, and no
 * method here calls refreshFail.
 */
package com.pelvatec.presenter.jpcs;

import com.pelvatec.activity.jpcs.DealerShopActivity;
import com.pelvatec.javabean.receive.GetImInfoBean;
import com.pelvatec.javabean.receive.circle.CircleCenterBaseInfoBean;
import com.pelvatec.javabean.receive.jpcs.JpcsDetailBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.ICircleApiService;
import com.pelvatec.network.api.ICommonApiService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.MyToastUtil;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.network.api.IJpcsApiService;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

public class DealerShopActivityPresenter extends BasePresenter<DealerShopActivity> {

    /**
     * Fetches the shop detail for id through IJpcsApiService and passes the ResultBean to
     * successDetail as is.
     */
    public void goldcarshop_info(String id) {
        HttpUtil.getInstance().createService(IJpcsApiService.class).goldcarshop_info(id)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                })
                .subscribe((bean) -> {
                    if (getContext() != null) {
                        // Here error_no is compared as a string with "200". circle_center_userinfo
                        // and getIm_info compare it as an int instead.
                        if (bean.getError_no().equals("200")) {
                            JpcsDetailBean.ResultBean result = bean.getResult();
                            getContext().successDetail(result);
                        } else {
                            MyToastUtil.showToast(bean.getError_msg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable e) throws Exception {
                        // With no view attached, the error is dropped without being reported.
                        if (getContext() != null) {
                            AppUtil.showException(e);
                        }
                    }
                });
    }



    /**
     * Fetches the profile header for id and spreads its fields across one successBaseInfo call.
     */
    public void circle_center_userinfo(String id) {
        HttpUtil.getInstance().createService(ICircleApiService.class).circle_center_userinfo(id)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                })
                .subscribe((bean) -> {
                    if (getContext() != null) {
                        // If the code is 200 but the result is null, nothing happens: no callback
                        // and no toast.
                        if(bean.getError_no()== 200){
                            CircleCenterBaseInfoBean.ResultBean result = bean.getResult();
                            if(result!=null){
                                // name, head_url and real_mobile pass through
                                // StringUtil.getString, while car_shop_name, address and mobile
                                // pass through StringUtil.getReplaceString.
                                String name = StringUtil.getString(result.getName());
                                String car_shop_name = StringUtil.getReplaceString(result.getCar_shop_name());
                                String address = StringUtil.getReplaceString(result.getAddress());
                                String mobile = StringUtil.getReplaceString(result.getMobile());
                                String head_url = StringUtil.getString(result.getHead_url());
                                String real_mobile = StringUtil.getString(result.getReal_mobile());
                                int vip_level = result.getVip_level();
                                int follow_me_num = result.getFollow_me_num();
                                int follow_num = result.getFollow_num();
                                int like_num = result.getLike_num();
                                boolean is_follow = result.isIs_follow();
                                // successBaseInfo takes eleven values in a fixed order, with
                                // is_follow between vip_level and head_url. Any change to its
                                // signature must be matched argument by argument here.
                                getContext().successBaseInfo(name,car_shop_name,address,mobile,vip_level,is_follow,head_url,follow_me_num,follow_num,like_num,real_mobile);
                            }
                        } else {
                            MyToastUtil.showToast(bean.getError_msg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable e) throws Exception {
                        if (getContext() != null) {
                            AppUtil.showException(e);
                        }
                    }
                });

    }




    /**
     * Sends the two user ids in the order given. On "200" only successFollow is called and nothing
     * else in the response is read.
     */
    public void circle_follow(String user_id, String user_id2) {
        HttpUtil.getInstance().createService(ICircleApiService.class).circle_follow(user_id,user_id2)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                })
                .subscribe((bean) -> {
                    if (getContext() != null) {
                        // The code is again compared as the string "200".
                        if (bean.getError_no().equals("200")) {
                            getContext().successFollow();
                        } else {
                            MyToastUtil.showToast(bean.getError_msg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable e) throws Exception {
                        if (getContext() != null) {
                            AppUtil.showException(e);
                        }
                    }
                });
    }

    /**
     * Looks up the IM alias for id and passes it to successAlias.
     */
    public void getIm_info(String id) {
        HttpUtil.getInstance().createService(ICommonApiService.class).getIm_info(id)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    // The dialog is shown whenever a view exists. Both the success and error paths
                    // hide it before doing anything else.
                    if (getContext() != null) {
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe((bean) -> {
                    if (getContext() != null) {
                        getContext().hideLoadingDialog();
                        if(bean.getError_no()==200){
                            GetImInfoBean.ResultBean result = bean.getResult();
                            // A 200 response hands the alias to the view after it passes through
                            // StringUtil.getString.
                            String im_alias = StringUtil.getString(result.getIm_alias());
                            getContext().successAlias(im_alias);
                        }else{
                            MyToastUtil.showToast(bean.getError_msg());
                        }
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable e) throws Exception {
                        // The dialog is hidden first so it closes before the exception is
                        // reported.
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            AppUtil.showException(e);
                        }
                    }
                });
    }
}
