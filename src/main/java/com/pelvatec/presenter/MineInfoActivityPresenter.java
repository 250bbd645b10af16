/*
 * Drives the user-profile screen. It loads the user's info, the profile material fields, area data
 * and a business-type list, and it submits edits back as a JSON body. Each request is created
 * through HttpUtil, passes through CustomTransformer and reports to MineInfoActivity. The submit,
 * material and user-info calls show a loading dialog on subscribe and hide it on either outcome.
 * Two response shapes are handled: beans with error_no, error_msg and getResult, and results with
 * code, msg and data.
 */
package com.pelvatec.presenter;

import com.google.gson.Gson;
import com.pelvatec.activity.mine.MineInfoActivity;
import com.pelvatec.javabean.send.SaveUserSendBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.ICommonApiService;
import com.pelvatec.network.api.LoginApiService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.MyToastUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MineInfoActivityPresenter extends BasePresenter<MineInfoActivity> {

    public void save_userinfo(SaveUserSendBean bean) {

        // Gson with default settings serializes the whole SaveUserSendBean, so fields that are
        // null are left out of the JSON.
        Gson gson = new Gson();
        String strEntity = gson.toJson(bean);
        // This media type sets the request's Content-Type to UTF-8 JSON.
        MediaType type = MediaType.parse("application/json; charset=utf-8");//"类型,字符编码"
        RequestBody body = RequestBody.create(type, strEntity.toString());
        HttpUtil.getInstance().createService(LoginApiService.class)
                .save_userinfo(body)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null) {
                        getContext().showLoadingDialog("正在提交");
                    }
                })
                .subscribe(data -> {
                    if (getContext() != null) {
                        getContext().hideLoadingDialog();
                        // successSubmit runs only on "200". Any other code keeps the screen as it
                        // is and toasts the server's error_msg.
                        if (data.getError_no().equals("200")) {
                            getContext().successSubmit();
                        } else {
                            MyToastUtil.showToast(data.getError_msg());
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

    public void businessType(String calss) {
        HttpUtil.getInstance().createService(ICommonApiService.class).businessType(calss).compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                }).subscribe(bean -> {
            if (getContext() != null) {
                // Putting the literal first keeps the comparison from throwing when error_no is
                // null. Other codes and failures leave the view untouched.
                if ("200".equals(bean.getError_no())) {
                    getContext().getConfigSuccess(bean.getResult());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        });
    }

    public void getArea() {
        // The area request uses the code/msg/data result shape and passes the fixed key "area".
        HttpUtil.getInstance().createService(ICommonApiService.class)
                .getArea("area").compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {})
                .subscribe(result -> {
                    if (getContext() != null) {
                        if (result.code == 200) {
                            // The data is turned back into a JSON string, so the view receives
                            // text and parses it itself. For example, a deserialized list of maps
                            // becomes a JSON array string.
                            Gson gson = new Gson();
                            String areaJson = gson.toJson(result.data);
                            getContext().getAreaSuccess(areaJson);
                        } else {
                            MyToastUtil.showToast(result.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    public void material_info() {
        HttpUtil.getInstance().createService(ICommonApiService.class).material_info("app.user_info").compose(
                new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null) {
                        getContext().showLoadingDialog();
                    }
                }).subscribe(result -> {
            if (getContext() != null) {
                getContext().hideLoadingDialog();
                if (result.code == 200) {
                    // The raw cast assumes data was deserialized as a list. The list is passed on
                    // with no element type.
                    ArrayList list = (ArrayList) result.data;
                    getContext().getMaterialindexSuccess(list);
                } else {
                    MyToastUtil.showToast(result.msg);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A failure only closes the dialog. Unlike save_userinfo, no exception is shown.
                if (getContext() != null) {
                    getContext().hideLoadingDialog();
                }
            }
        });
    }

    /*
     * 个人详情
     * */
    public void get_userinfo() {
        HttpUtil.getInstance().createService(LoginApiService.class).get_userinfo().compose(
                new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null) {
                        getContext().showLoadingDialog();
                    }
                }).subscribe(bean -> {
            if (getContext() != null) {
                getContext().hideLoadingDialog();
                if (bean.getError_no().equals("200")) {
                    getContext().successInfo(bean.getResult());
                } else {
                    MyToastUtil.showToast(bean.getError_msg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // As in material_info, a failure closes the dialog without showing the exception.
                if (getContext() != null) {
                    getContext().hideLoadingDialog();
                }
            }
        });
    }

}
