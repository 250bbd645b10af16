package com.pelvatec.network;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelvatec.network.logInfo.LogBean;
import com.pelvatec.network.logInfo.LogInfo;
import com.pelvatec.network.utils.LogDebug.LogDebugUtil;
import com.pelvatec.network.utils.LogUtil;
import com.pelvatec.network.utils.SpUtil;
import com.drarono.ycysj.app.UrlManager;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.utils.VisionUtils;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit services of the pelvatec screens: HttpUtil.getInstance().createService(I.class). The
 * requests go to the app's base URL (UrlManager.getUrl()), carry the login token and the app
 * version in their headers, and are kept in the request log that HttpLogListActivity shows. The
 * service is built again when the base URL has changed since the last call.
 */
public class HttpUtil {

    private static final int TIMEOUT_SECONDS = 20;
    /**
     * The request log keeps this many newest entries.
     */
    private static final int MAX_LOG_SIZE = 50;
    /**
     * Longer log texts are cut to this many characters before they are stored.
     */
    private static final int MAX_LOG_TEXT = 20000;
    /**
     * A reserved name that never resolves, used while the app has no server address.
     */
    private static final String NO_SERVER_HOST = "no-server.invalid";

    private static volatile HttpUtil instance;

    private final Gson gson = new Gson();
    private final OkHttpClient client;
    private Retrofit retrofit;
    private String baseUrl;

    private HttpUtil() {
        client = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(new LogInterceptor())
                .build();
    }

    public static HttpUtil getInstance() {
        if (instance == null) {
            synchronized (HttpUtil.class) {
                if (instance == null) {
                    instance = new HttpUtil();
                }
            }
        }
        return instance;
    }

    public <T> T createService(Class<T> service) {
        return getRetrofit().create(service);
    }

    /**
     * While no valid base URL is set, the services point at NO_SERVER_HOST and every request
     * fails with an IOException, which reaches the caller's error handler.
     */
    private synchronized Retrofit getRetrofit() {
        String url = UrlManager.getInstance().getUrl();
        if (TextUtils.isEmpty(url) || HttpUrl.parse(url) == null) {
            url = "http://" + NO_SERVER_HOST + "/";
        } else if (!url.endsWith("/")) {
            url = url + "/";
        }
        if (retrofit == null || !url.equals(baseUrl)) {
            baseUrl = url;
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(new CustomGsonConverterFactory(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * Replies are read by CustomResponseBodyConverter, which first fits the "result" field to the
     * expected type; request bodies are written by Gson.
     */
    private static class CustomGsonConverterFactory extends Converter.Factory {
        private final Gson gson;
        private final GsonConverterFactory requestFactory;

        CustomGsonConverterFactory(Gson gson) {
            this.gson = gson;
            this.requestFactory = GsonConverterFactory.create(gson);
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            return new CustomResponseBodyConverter<>(gson, gson.getAdapter(TypeToken.get(type)));
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            return requestFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
        }
    }

    /**
     * The login token (while logged in) and the client description, as the app's other requests
     * send them.
     */
    private static class HeaderInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            if (NO_SERVER_HOST.equals(chain.request().url().host())) {
                throw new IOException("未设置服务器地址");
            }
            Context context = BaseApp.getInstance();
            Request.Builder builder = chain.request().newBuilder();
            String token = UserManager.getInstance().getTokenString();
            if (!TextUtils.isEmpty(token)) {
                builder.header("Authorization", token);
                builder.header("appToken", token);
            }
            builder.header("system", "Android");
            builder.header("appVersion", VisionUtils.getAppVersionName(context));
            builder.header("versionWeigh", VisionUtils.getAppVersionCode(context));
            builder.header("channel", "2");
            Request request = builder.build();
            return chain.proceed(request);
        }
    }

    /**
     * Writes each request with its reply, or its failure, to the debug log and to the stored
     * request log.
     */
    private class LogInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            long time = System.currentTimeMillis();
            StringBuilder log = new StringBuilder();
            log.append(request.method()).append(' ').append(request.url()).append('\n');
            RequestBody requestBody = request.body();
            if (requestBody != null) {
                MediaType type = requestBody.contentType();
                if (type == null || "text".equals(type.type()) || type.subtype().contains("json")
                        || type.subtype().contains("x-www-form-urlencoded")) {
                    Buffer buffer = new Buffer();
                    requestBody.writeTo(buffer);
                    log.append("body: ").append(buffer.readUtf8()).append('\n');
                } else {
                    // files and other binary parts are not copied into the log
                    log.append("body: ").append(type).append(", ").append(requestBody.contentLength()).append(" bytes\n");
                }
            }
            Response response;
            try {
                response = chain.proceed(request);
            } catch (IOException e) {
                log.append("failed: ").append(e);
                saveLog(request, time, log.toString());
                throw e;
            }
            log.append("code: ").append(response.code()).append('\n');
            String body = response.peekBody(1024 * 1024).string();
            try {
                log.append(JsonUtil.formatJson(JsonUtil.decodeUnicode(body)));
            } catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
                // a malformed unicode escape: keep the text as it came
                log.append(body);
            }
            saveLog(request, time, log.toString());
            return response;
        }
    }

    private synchronized void saveLog(Request request, long time, String text) {
        LogUtil.d(text);
        try {
            String url = request.url().toString();
            LogBean bean = SpUtil.getLogBean();
            List<LogInfo> list = bean.getLogList();
            String stored = text.length() > MAX_LOG_TEXT ? text.substring(0, MAX_LOG_TEXT) : text;
            list.add(new LogInfo(url, LogDebugUtil.getHttpName(url), time, stored));
            while (list.size() > MAX_LOG_SIZE) {
                list.remove(0);
            }
            SpUtil.put(SpUtil.LOG_BEAN_KEY, gson.toJson(bean));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
