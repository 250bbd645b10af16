/*
 * Turns each ResponseResult from an RxJava stream into a callback chosen by its code, and hands
 * stream errors to the error-handler factory taken from the RxErrorHandler at construction. Code
 * 200 delivers the payload to onSuccess, while 503, 402, 424 and 510 each go to their own hook;
 * any other code reaches onFailed with its code and message. The update and token hooks show the
 * server message as a toast and start a screen from the activity AppManager reports as topmost,
 * and subclasses may override any hook.
 */
package com.drarono.ycysj.app.http;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jess.arms.integration.AppManager;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.mvp.model.entity.mine.VersionUpBean;
import com.drarono.ycysj.mvp.ui.activity.login.LoginActivity;
import com.drarono.ycysj.mvp.ui.activity.login.UpVersionActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory;

public abstract class MyErrorHandleSubscriber<T> implements Observer<ResponseResult<T>> {
    private static final int CODE_SUCCEED = 200;
    /**
     * Login expiry is 402 here, unlike the 401 and 409 that HttpObserver declares.
     */
    private static final int CODE_LOGIN_OVERDUE_2 = 402;

    private static final int CODE_SERVICE_UP = 503;
    private static final int CODE_LOGIN_PUSHED_DOWN = 424;
    private static final int CODE_UPDATE_APK = 510;

	/**
	 * Taken from the handler given to the constructor; onError hands every stream error to it.
	 */
	private ErrorHandlerFactory mHandlerFactory ;

	@Override
	public void onSubscribe(Disposable d) {

	}

    public MyErrorHandleSubscriber(RxErrorHandler handler){
		this.mHandlerFactory = handler.getHandlerFactory() ;
	}

	protected abstract void onSuccess(T t);

	protected abstract void onFailed(int code, String msg);

    @Override
    public void onNext(ResponseResult<T> result) {
        // Example: code 510 passes msg and the result payload to onUpdateApk; code 500 matches no
        // case and reaches onFailed with its code and message.
        switch (result.code) {
            case CODE_SUCCEED:
                onSuccess(result.data);
                break;
            case CODE_SERVICE_UP:
                onServiceUp(result.code, result.msg);
                break;
            case CODE_LOGIN_OVERDUE_2:
                onTokenOverdue(result.code, result.msg);
                break;
            case CODE_LOGIN_PUSHED_DOWN:
                onLoginPushedDown();
                break;
            case CODE_UPDATE_APK:
                //版本更新
               onUpdateApk(result.code, result.msg, result.data);
                break;
            default:
                onFailed(result.code, result.msg);
                break;
        }
    }

    protected void onServiceUp(int code, String msg) {
    }

    protected void onUpdateApk(int code, String msg, T data) {
        ToastUtil.showToast(msg, Toast.LENGTH_SHORT);
        try {
            Activity topActivity = AppManager.getAppManager().getTopActivity();
            // The cast requires the payload to be a Gson JsonElement; anything else throws
            // ClassCastException, which the empty catch absorbs, so no update screen opens.
            VersionUpBean versionBean = new Gson().fromJson((JsonElement) data, VersionUpBean.class);//以JSON的原始格式信息获取bean对象
            Intent intent = new Intent(topActivity, UpVersionActivity.class);
            Bundle b = new Bundle();
            b.putSerializable("versionBean", versionBean);
            intent.putExtras(b);
            // NEW_TASK with CLEAR_TASK clears the existing task first, so the update screen
            // becomes the only activity in it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            topActivity.startActivity(intent);
        } catch (Exception e) {

        }
    }

    /**
     * 登录过期， 则跳转到 登录界面
     */
    protected void onTokenOverdue(int code, String msg) {
        try {
            ToastUtil.showToast(msg, Toast.LENGTH_SHORT);
            Activity topActivity = AppManager.getAppManager().getTopActivity();
            String name = topActivity.getLocalClassName();
            // getLocalClassName is relative to the app package. Skipping the login screen and
            // MainDraroNo2Activity keeps a second login screen from stacking on top.
            if (name.equals("mvp.ui.activity.login.LoginActivity") || name.contains("MainDraroNo2Activity")) {
                return;
            }

            Intent intent = new Intent(topActivity, LoginActivity.class);
            // Started without extra flags, so the login screen opens on top of the current one.
            topActivity.startActivity(intent);
        } catch (Exception e) {

        }
    }

    /**
     * 登录被顶替
     */
    protected void onLoginPushedDown() {
    }

    @Override
    public void onError(Throwable e) {
        // 交给框架配置的错误处理统一处理
        e.printStackTrace() ;
        mHandlerFactory.handleError(e);
    }

    @Override
    public void onComplete() {

    }
}
