package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.mine.VersionUpBean;

import io.reactivex.Observable;

/**
 * ================================================
 * 展示 {@link IModel} 和 {@link IView} 的契约类, 简单理解就是通过 Contract 可以很方便的看出 mvp 模式中各层的关系
 * ================================================
 */
public interface loginContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        //手机号和密码都合法,登录按钮可用
        void showLocalValidatePassed();

        //手机号或密码不合法,登录按钮不可用
        void showLocalValidateFailed();

        //登录成功
        void showLoginSuccess();

        //密码过于简单,需要修改密码
        void showChangePassword();

        //登录失败
        void showLoginFailed(int code, String message);

        //获取用户信息成功
        void getUserInfoSuccess();

        //获取用户信息失败
        void getUserInfoFailed(int code, String message);

        //获取版本信息成功
        void isUpversionSuccess(VersionUpBean versionUpBean);

        //获取版本信息失败
        void isUpversionFailed(int code, String message);
    }

    //model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        //密码登录
        Observable<ResponseResult<JsonElement>> setLogin(String phone, String password);

        //获取用户信息
        Observable<ResponseResult<JsonElement>> getUserInfo();

        //检查版本更新
        Observable<ResponseResult<JsonElement>> isUpversion();
    }
}
