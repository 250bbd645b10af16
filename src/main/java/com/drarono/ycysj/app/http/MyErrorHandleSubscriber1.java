/*
 * Repeats MyErrorHandleSubscriber's status codes, hooks and error routing for streams of
 * ResponseResult1 values. Stream errors go to the error-handler factory taken from the
 * RxErrorHandler at construction. The update hook opens the version-upgrade screen in a fresh
 * task, and the token hook opens the login screen unless the top activity is excluded. Subclasses
 * supply onSuccess and onFailed.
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

public abstract class MyErrorHandleSubscriber1<T> implements Observer<ResponseResult1<T>> {
    private static final int CODE_SUCCEED = 200;
    private static final int CODE_LOGIN_OVERDUE_2 = 402;

    private static final int CODE_SERVICE_UP = 503;
    private static final int CODE_LOGIN_PUSHED_DOWN = 424;
    private static final int CODE_UPDATE_APK = 510;

	/**
	 * Set once in the constructor and used by onError for every stream error.
	 */
	private ErrorHandlerFactory mHandlerFactory ;

	@Override
	public void onSubscribe(Disposable d) {

	}

    public MyErrorHandleSubscriber1(RxErrorHandler handler){
		this.mHandlerFactory = handler.getHandlerFactory() ;
	}

	protected abstract void onSuccess(T t);

	protected abstract void onFailed(int code, String msg);

    @Override
    public void onNext(ResponseResult1<T> result) {
    }

    protected void onServiceUp(int code, String msg) {
    }

    protected void onUpdateApk(int code, String msg, T data) {
        ToastUtil.showToast(msg, Toast.LENGTH_SHORT);
        try {
            Activity topActivity = AppManager.getAppManager().getTopActivity();
            // Parsing needs the payload to be a Gson JsonElement; a failed cast or parse is
            // swallowed by the empty catch, leaving only the toast.
            VersionUpBean versionBean = new Gson().fromJson((JsonElement) data, VersionUpBean.class);//以JSON的原始格式信息获取bean对象
            Intent intent = new Intent(topActivity, UpVersionActivity.class);
            Bundle b = new Bundle();
            b.putSerializable("versionBean", versionBean);
            intent.putExtras(b);
            // CLEAR_TASK with NEW_TASK empties the current task before the update screen starts.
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
            // getLocalClassName gives the name relative to the app package, so the login screen is
            // matched by that short form.
            String name = topActivity.getLocalClassName();
            // Returns early when the top screen is already the login screen or MainDraroNo2Activity.
            if (name.equals("mvp.ui.activity.login.LoginActivity") || name.contains("MainYiChe2Activity")) {
                return;
            }

            // Any failure in this block, such as a null top activity, is swallowed, so the toast
            // may be all the user sees.
            Intent intent = new Intent(topActivity, LoginActivity.class);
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
