/*
 * Backs the senior verification screen by loading area data, industry config, the
 * required-material list and previously submitted details, and by submitting the form. Submitting
 * is a two-step chain. When seniorcert_submit returns 200, doGetUserInfo refetches the user
 * profile, caches it in shared preferences, refreshes cached permissions and then calls
 * successSubmit. successSubmit fires whether that profile fetch succeeds, returns another code or
 * fails, but never after a rejected submission. getArea and businessType have empty error
 * consumers, so their network failures reach neither the view nor a toast.
 */
package com.pelvatec.presenter;

import com.google.gson.Gson;
import com.pelvatec.activity.mine.SeniorAuthActivity;
import com.pelvatec.javabean.receive.BusinessTypeBean;
import com.pelvatec.javabean.send.SeniorAuthSendBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.ICommonApiService;
import com.pelvatec.network.api.LoginApiService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.utils.proUtil.SpAppUtil;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.javabean.base.BaseBean;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SeniorAuthActivityPresenter extends BasePresenter<SeniorAuthActivity> {
    //获取地区
    public void getArea() {
        // Same request and success handling as the area load in ReleaseDemandActivityPresenter,
        // with the fixed key "area" and no loading dialog.
        HttpUtil.getInstance().createService(ICommonApiService.class).getArea("area").compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(new Consumer<ResponseResult>() {
                    @Override
                    public void accept(ResponseResult result) throws Exception {
                        if (getContext() != null) {
                            if (result.code == 200) {
                                Gson gson = new Gson();
                                String json = gson.toJson(result.data);
                                getContext().getAreaSuccess(json);
                            } else {
                                MyToastUtil.showToast(result.msg);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Network errors end here with no view callback and no message.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    //获取行业配置项
    public void businessType(String key){
        HttpUtil.getInstance().createService(ICommonApiService.class).businessType(key).compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(new Consumer<BaseBean<List<BusinessTypeBean.ResultBean>>>() {
                    @Override
                    public void accept(BaseBean<List<BusinessTypeBean.ResultBean>> bean) throws Exception {
                        if (getContext() != null && "200".equals(bean.getError_no())){
                            // Unlike ReleaseDemandActivityPresenter, the raw ResultBean list goes
                            // to the view, which must pick options out itself; a non-200 code
                            // gives no callback.
                            getContext().getConfigSuccess(bean.getResult());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    //材料
    public void material_info() {
        // The material list is always requested for the fixed key "app.user_senior".
        HttpUtil.getInstance().createService(ICommonApiService.class).material_info("app.user_senior")
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null) {
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(new Consumer<ResponseResult>() {
                    @Override
                    public void accept(ResponseResult result) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            if (result.code == 200) {
                                // result.data is cast to a raw ArrayList; if it holds anything
                                // else the cast throws, and RxJava sends that to the error
                                // consumer, which only hides the dialog.
                                getContext().getMaterialindexSuccess((ArrayList) result.data);
                            } else {
                                MyToastUtil.showToast(result.msg);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Unlike the other requests here, this error path shows no exception
                        // message; it only closes the dialog.
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }

    //提交认证
    public void seniorcert_submit(SeniorAuthSendBean params) {
        Gson gson = new Gson();
        String s = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s.toString());
        HttpUtil.getInstance().createService(LoginApiService.class).seniorcert_submit(body).compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null) {
                        // This request shows the dialog with the text "正在提交" (submitting) instead
                        // of the default loading text.
                        getContext().showLoadingDialog("正在提交");
                    }
                })
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        if (getContext() != null) {
                            // The submit dialog is closed before doGetUserInfo opens a new one for
                            // the profile fetch.
                            getContext().hideLoadingDialog();
                            if (bean.getError_no().equals("200")) {
                                // Only an accepted submission goes on to the profile refresh; a
                                // rejected one shows the server message and never calls
                                // successSubmit.
                                doGetUserInfo();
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
    //获取个人信息
    private void doGetUserInfo() {
        HttpUtil.getInstance().createService(LoginApiService.class).doGetUserInfo().compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> getContext().showLoadingDialog())
                .subscribe(new Consumer<BaseBean<?>>() {
                    @Override
                    public void accept(BaseBean<?> bean) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            //请求成功则将用户数据缓存到本地
                            if (bean.getError_no().equals("200")) {
                                // Stores the profile result as JSON under the key "user" in the
                                // preferences file named "user".
                                SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user")
                                        .putString("user", new Gson().toJson(bean.getResult()));
                                SpAppUtil.putPermissions(); //缓存当前用户权限
                            }
                            // Called outside the 200 check, so the view learns the submission
                            // succeeded even when the profile reply carries another code and the
                            // cache is left unchanged.
                            getContext().successSubmit();
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            // A failed profile fetch also reports success, because the submission
                            // itself was already accepted; the cached profile is not updated.
                            getContext().successSubmit();
                        }
                    }
                });
    }
    //获取已提交信息
    public void company_auth_info() {
        // Reads back the stored submission; the reply reuses SeniorAuthSendBean, the same type the
        // form is submitted with.
        HttpUtil.getInstance().createService(LoginApiService.class).seniorcert_detail().compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null) {
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(new Consumer<BaseBean<SeniorAuthSendBean>>() {
                    @Override
                    public void accept(BaseBean<SeniorAuthSendBean> bean) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            if (bean.getError_no().equals("200")) {
                                SeniorAuthSendBean result = bean.getResult();
                                // A 200 reply with no result leaves the form unfilled and gives no
                                // message.
                                if (result != null) {
                                    getContext().successInfo(result);
                                }
                            } else {
                                MyToastUtil.showToast(bean.getError_msg());
                            }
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


}
