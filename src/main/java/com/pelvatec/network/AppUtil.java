package com.pelvatec.network;

import com.google.gson.JsonParseException;
import com.pelvatec.network.utils.LogUtil;
import com.pelvatec.utils.MyToastUtil;

import org.json.JSONException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

/**
 * Turns a failed request into a short message for the user.
 */
public class AppUtil {

    /**
     * Logs the stack trace and toasts a message chosen by the kind of failure: no connection,
     * timeout, an HTTP error status, or a reply that does not parse.
     */
    public static void showException(Throwable throwable) {
        if (throwable == null) {
            return;
        }
        LogUtil.d(getTrace(throwable));
        String msg;
        if (throwable instanceof SocketTimeoutException) {
            msg = "网络连接超时，请稍后重试";
        } else if (throwable instanceof UnknownHostException || throwable instanceof ConnectException) {
            msg = "网络连接失败，请检查网络";
        } else if (throwable instanceof SSLException) {
            msg = "安全连接失败";
        } else if (throwable instanceof HttpException) {
            msg = "服务器异常(" + ((HttpException) throwable).code() + ")";
        } else if (throwable instanceof JsonParseException || throwable instanceof JSONException
                || throwable instanceof ParseException) {
            msg = "数据解析错误";
        } else if (throwable.getMessage() != null && !throwable.getMessage().isEmpty()) {
            msg = throwable.getMessage();
        } else {
            msg = "请求失败";
        }
        MyToastUtil.showToast(msg);
    }

    /**
     * The stack trace as text, as printStackTrace writes it.
     */
    public static String getTrace(Throwable throwable) {
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        throwable.printStackTrace(printWriter);
        printWriter.flush();
        return writer.toString();
    }
}
