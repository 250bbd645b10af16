package com.ellezo.sign.http;

import com.yanzhenjie.nohttp.RequestMethod;

/**
 * A request of the e-sign screens whose answer is read as text: form parameters through add, or a
 * JSON body through setDefineRequestBodyForJson (the serviceId calls).
 */
public class StringRequest extends com.yanzhenjie.nohttp.rest.StringRequest {

    public StringRequest(String url, RequestMethod requestMethod) {
        super(url, requestMethod);
    }
}
