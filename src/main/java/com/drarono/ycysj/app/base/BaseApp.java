package com.drarono.ycysj.app.base;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonParseException;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.ArmsAppComponent;
import com.jess.arms.integration.RepositoryManager;
import com.drarono.ycysj.app.UrlManager;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.app.utils.VisionUtils;
import com.selvabex.tourism.greendao.gen.DaoMaster;
import com.selvabex.tourism.greendao.gen.DaoSession;

import org.json.JSONException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.HttpException;

import android.widget.Toast;

/**
 * The application: owns the app component (HTTP client, API services, error handler) and the local
 * database session.
 */
public class BaseApp extends Application implements App {

    private static final String TAG = "BaseApp";
    private static final String DB_NAME = "drarono.db";

    private static BaseApp instance;

    private AppComponent appComponent;
    private DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appComponent = ArmsAppComponent.builder()
                .application(this)
                .baseUrl(new RepositoryManager.BaseUrl() {
                    @Override
                    public HttpUrl url() {
                        return HttpUrl.parse(UrlManager.getInstance().getUrl());
                    }
                })
                .addInterceptor(new HeaderInterceptor())
                .responseErrorListener(new ResponseErrorListener() {
                    @Override
                    public void handleResponseError(Context context, Throwable t) {
                        Log.w(TAG, "request failed", t);
                        ToastUtil.showToast(errorMessage(t), Toast.LENGTH_SHORT);
                    }
                })
                .build();
    }

    public static BaseApp getInstance() {
        return instance;
    }

    public static BaseApp getMyInstance() {
        return instance;
    }

    @Override
    public AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * The session of the local database, opened on first use.
     */
    public synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(this, DB_NAME);
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return daoSession;
    }

    /**
     * What the user is told about a failed request.
     */
    static String errorMessage(Throwable t) {
        if (t instanceof UnknownHostException || t instanceof ConnectException) {
            return "网络不可用";
        }
        if (t instanceof SocketTimeoutException) {
            return "请求网络超时";
        }
        if (t instanceof HttpException) {
            return "服务器错误(" + ((HttpException) t).code() + ")";
        }
        if (t instanceof JsonParseException || t instanceof JSONException) {
            return "数据解析错误";
        }
        if (t instanceof IOException) {
            return "网络错误";
        }
        return "未知错误";
    }

    /**
     * Adds the app's headers to every API request: the session token (as "Authorization" and
     * "appToken") while logged in, the platform, the app version and the channel.
     */
    static final class HeaderInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request.Builder builder = chain.request().newBuilder();
            String token = UserManager.getInstance().getTokenString();
            if (!TextUtils.isEmpty(token)) {
                builder.header("Authorization", token);
                builder.header("appToken", token);
            }
            builder.header("system", "Android");
            builder.header("appVersion", VisionUtils.getAppVersionName(instance));
            builder.header("versionWeigh", VisionUtils.getAppVersionCode(instance));
            builder.header("channel", "2");
            return chain.proceed(builder.build());
        }
    }
}
