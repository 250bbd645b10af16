package com.ellezo.remotesign.utils;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.drarono.ycysj.app.base.BaseApp;
import com.ellezo.remotesign.bean.result.BaseResult;
import com.ellezo.remotesign.login.view.LoginActivity;
import com.ellezo.remotesign.request.RetrofitHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Helpers shared by the remote-sign screens.
 */
public final class Commons {

    /** Answer code of a call whose log-in has lapsed (or never was). */
    public static final String TOKEN_INVALID = "401";

    private Commons() {
    }

    /**
     * Handles an answer saying the log-in has lapsed: the token is dropped, the user told, and the
     * log-in screen opened in place of the others. True when it was such an answer (the caller then
     * does nothing more with it).
     */
    public static boolean handleTokenResult(BaseResult result) {
        if (result == null || !TOKEN_INVALID.equals(result.getCode())) {
            return false;
        }
        RetrofitHelper.getInstance().setToken("");
        Context context = BaseApp.getInstance();
        Toast.makeText(context, result.getMsg() == null ? "登录已失效，请重新登录" : result.getMsg(), Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        return true;
    }

    /** The time (milliseconds) as "yyyy-MM-dd HH:mm"; 0 gives "". */
    public static String getFormatTime(long millis) {
        if (millis <= 0) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }
}
