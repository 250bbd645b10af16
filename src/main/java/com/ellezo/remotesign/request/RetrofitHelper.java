package com.ellezo.remotesign.request;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.drarono.ycysj.app.UrlManager;
import com.drarono.ycysj.app.base.BaseApp;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the remote-sign server's API on the address of the app config ("remoteSignUrl"; built
 * again when the config changes) and keeps the staff session's token, which goes with each call in
 * the "token" header. Answers are handed to the callbacks on the main thread.
 */
public final class RetrofitHelper {

    private static final String PREFS = "ellezo_remotesign";
    private static final RetrofitHelper INSTANCE = new RetrofitHelper();

    private Retrofit retrofit;
    private String baseUrl;

    private RetrofitHelper() {
    }

    public static RetrofitHelper getInstance() {
        return INSTANCE;
    }

    /** The server's address, ending in "/". */
    public synchronized String getBaseUrl() {
        String url = UrlManager.getInstance().getRemoteSignUrl();
        return url.endsWith("/") ? url : url + "/";
    }

    public synchronized <T> T create(Class<T> service) {
        String url = getBaseUrl();
        if (retrofit == null || !url.equals(baseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        Request.Builder request = chain.request().newBuilder();
                        String token = getToken();
                        if (!token.isEmpty()) {
                            request.header("token", token);
                        }
                        return chain.proceed(request.build());
                    })
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Executor() {
                        private final Handler main = new Handler(Looper.getMainLooper());

                        @Override
                        public void execute(Runnable command) {
                            main.post(command);
                        }
                    })
                    .build();
            baseUrl = url;
        }
        return retrofit.create(service);
    }

    private static SharedPreferences prefs() {
        return BaseApp.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The token of the logged-in staff account, "" when none. */
    public String getToken() {
        return prefs().getString("token", "");
    }

    public void setToken(String token) {
        prefs().edit().putString("token", token == null ? "" : token).apply();
    }
}
