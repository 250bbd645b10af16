// Stand-in for the NoHttp library (not served by Maven Central here): sends added requests through
// OkHttp. A 2xx answer whose body parses goes to onSucceed; any other status, a network failure or
// a parse failure goes to onFailed; onFinish always follows.
package com.yanzhenjie.nohttp.rest;

import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.nohttp.Headers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

public class RequestQueue {

    private final OkHttpClient client;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Call> calls = new ArrayList<>();

    public RequestQueue(OkHttpClient client) {
        this.client = client;
    }

    public <T> void add(final int what, final Request<T> request, final OnResponseListener<T> listener) {
        listener.onStart(what);
        final Call call = client.newCall(request.toOkHttp());
        synchronized (calls) {
            calls.add(call);
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                deliver(what, request, listener, new Response<T>(0, null, null, e));
            }

            @Override
            public void onResponse(Call c, okhttp3.Response raw) {
                Headers headers = new Headers(raw.headers());
                Response<T> response;
                try {
                    ResponseBody body = raw.body();
                    // Any status outside 2xx ends up in onFailed here. NoHttp itself passes every
                    // answer it could read and parse to onSucceed, whatever its status code, so
                    // callers there check the code themselves.
                    if (!raw.isSuccessful()) {
                        throw new IOException("HTTP " + raw.code());
                    }
                    if (request instanceof StringRequest && body != null) {
                        ((StringRequest) request).useContentType(body.contentType());
                    }
                    T result = request.parseResponse(headers, body == null ? null : body.bytes());
                    response = new Response<>(raw.code(), headers, result, null);
                } catch (Exception e) {
                    response = new Response<>(raw.code(), headers, null, e);
                } finally {
                    raw.close();
                }
                deliver(what, request, listener, response);
            }

            private void deliver(final int what, final Request<T> request, final OnResponseListener<T> listener,
                                 final Response<T> response) {
                synchronized (calls) {
                    calls.remove(call);
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (request.isCanceled() || call.isCanceled()) {
                            return;
                        }
                        if (response.isSucceed()) {
                            listener.onSucceed(what, response);
                        } else {
                            listener.onFailed(what, response);
                        }
                        listener.onFinish(what);
                    }
                });
            }
        });
    }

    /** Stops every request still under way; their listeners hear nothing more. */
    public void cancelAll() {
        synchronized (calls) {
            for (Call call : calls) {
                call.cancel();
            }
            calls.clear();
        }
    }
}
