// Stand-in for the NoHttp library (not served by Maven Central here): a request whose result is the
// response body as text (charset from the Content-Type, else UTF-8).
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.RequestMethod;

import java.nio.charset.Charset;

import okhttp3.MediaType;

public class StringRequest extends Request<String> {

    private Charset charset = Charset.forName("UTF-8");

    public StringRequest(String url, RequestMethod method) {
        super(url, method);
    }

    void useContentType(MediaType type) {
        if (type != null && type.charset() != null) {
            charset = type.charset();
        }
    }

    @Override
    public String parseResponse(Headers responseHeaders, byte[] responseBody) {
        return responseBody == null ? "" : new String(responseBody, charset);
    }
}
