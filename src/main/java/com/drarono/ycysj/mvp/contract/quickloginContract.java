package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;

import io.reactivex.Observable;

/**
 * ================================================
 * 展示 {@link IModel} 和 {@link IView} 的契约类, 简单理解就是通过 Contract 可以很方便的看出 mvp 模式中各层的关系
 * ================================================
 */
public interface quickloginContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        //获取验证码成功
        void showGetSmsCodeSuccess();

        //获取验证码失败
        void showGetSmsCodeFailed(String msg);

        //验证码登录成功
        void showLoginSuccess();

        //验证码登录失败
        void showLoginFailed(int code, String message);

        //获取用户信息成功
        void getUserInfoSuccess();

        //获取用户信息失败
        void getUserInfoFailed(int code, String message);
    }

    //model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        //验证码登录
        Observable<ResponseResult<JsonElement>> setQuickLogin(String phone, String password);

        //获取短信验证码
        Observable<ResponseResult<JsonElement>> getSmsCode(String phone, String tag);

        //获取用户信息
        Observable<ResponseResult<JsonElement>> getUserInfo();
    }
}
