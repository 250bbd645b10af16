// Stand-in for the okhttputils library (not served by Maven Central here): only the members this
// app calls. Real HTTP through OkHttp.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class OkHttpUtils {

    private static final OkHttpUtils INSTANCE = new OkHttpUtils();

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();

    private OkHttpUtils() {
    }

    public static OkHttpUtils getInstance() {
        return INSTANCE;
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostStringBuilder postString() {
        return new PostStringBuilder();
    }

    public static class GetBuilder {

        private final Request.Builder request = new Request.Builder().get();

        public GetBuilder url(String url) {
            request.url(url);
            return this;
        }

        public RequestCall build() {
            return new RequestCall(request.build());
        }
    }

    /** POST of a text body (default type text/plain; charset=utf-8). */
    public static class PostStringBuilder {

        private final Request.Builder request = new Request.Builder();
        /**
         * An unset content sends an empty body; the library throws IllegalArgumentException
         * instead.
         */
        private String content = "";
        private MediaType mediaType = MediaType.parse("text/plain; charset=utf-8");

        public PostStringBuilder url(String url) {
            request.url(url);
            return this;
        }

        public PostStringBuilder addHeader(String name, String value) {
            request.addHeader(name, value);
            return this;
        }

        public PostStringBuilder content(String content) {
            this.content = content;
            return this;
        }

        /**
         * A null type is kept, so the body has no content type; the library falls back to
         * text/plain.
         */
        public PostStringBuilder mediaType(MediaType mediaType) {
            this.mediaType = mediaType;
            return this;
        }

        public RequestCall build() {
            return new RequestCall(request.post(RequestBody.create(mediaType, content)).build());
        }
    }
}
