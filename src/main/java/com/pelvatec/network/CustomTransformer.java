package com.pelvatec.network;

import android.app.Activity;
import android.content.Intent;

import com.pelvatec.utils.ActivityManager;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.mvp.ui.activity.login.LoginActivity;

import java.lang.reflect.Method;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request of HttpUtil's services on an io thread and delivers its reply on the main thread.
 * The reply, a BaseBean-style envelope {error_no, error_msg, result}, is passed on unchanged, so
 * the caller still reads error_no itself (200 is success, any other code carries error_msg).
 * error_no 402 means the login has expired: the log-in screen is opened on top of the current
 * screen, as the other network stack does for the same code.
 */
public class CustomTransformer<T> implements ObservableTransformer<T, T> {

    private static final int CODE_LOGIN_OVERDUE = 402;

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<T>() {
                    @Override
                    public void accept(T bean) throws Exception {
                        if (getErrorNo(bean) == CODE_LOGIN_OVERDUE) {
                            toLogin();
                        }
                    }
                });
    }

    /**
     * error_no of the reply, read through its getError_no(), which some beans declare as int and
     * others as String; -1 when the reply has no such getter or the value is not a number.
     */
    private static int getErrorNo(Object bean) {
        if (bean == null) {
            return -1;
        }
        try {
            Method method = bean.getClass().getMethod("getError_no");
            Object value = method.invoke(bean);
            if (value instanceof Number) {
                return ((Number) value).intValue();
            }
            if (value != null) {
                return Integer.parseInt(value.toString().trim());
            }
        } catch (Exception e) {
            // not an envelope with an error number
        }
        return -1;
    }

    /**
     * Opens LoginActivity unless it is already the top screen.
     */
    private static void toLogin() {
        Activity top = ActivityManager.getInstance().getTopActivity();
        if (top instanceof LoginActivity) {
            return;
        }
        if (top != null) {
            top.startActivity(new Intent(top, LoginActivity.class));
        } else {
            Intent intent = new Intent(BaseApp.getInstance(), LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApp.getInstance().startActivity(intent);
        }
    }
}
