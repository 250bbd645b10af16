// Stand-in for the NoHttp library (not served by Maven Central here): the request base the app's
// own request classes build on. A POST sends the JSON body when one is set, else the added
// parameters as a form; a GET sends the parameters in the query.
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.RequestMethod;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public abstract class Request<T> {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final String url;
    private final RequestMethod method;
    private final Map<String, String> params = new LinkedHashMap<>();
    private String jsonBody;
    private volatile boolean canceled;

    public Request(String url, RequestMethod method) {
        this.url = url;
        this.method = method;
    }

    public void add(String key, String value) {
        params.put(key, value);
    }

    public void setDefineRequestBodyForJson(String json) {
        this.jsonBody = json;
    }

    public void setDefineRequestBodyForJson(JSONObject json) {
        this.jsonBody = json.toString();
    }

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    /** Turns the body of a successful response into the result. */
    public abstract T parseResponse(Headers responseHeaders, byte[] responseBody) throws Exception;

    okhttp3.Request toOkHttp() {
        if (method == RequestMethod.GET) {
            HttpUrl.Builder query = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                query.addQueryParameter(param.getKey(), param.getValue());
            }
            return new okhttp3.Request.Builder().url(query.build()).get().build();
        }
        RequestBody body;
        if (jsonBody != null) {
            body = RequestBody.create(JSON, jsonBody);
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                form.add(param.getKey(), param.getValue() == null ? "" : param.getValue());
            }
            body = form.build();
        }
        return new okhttp3.Request.Builder().url(url).post(body).build();
    }
}
