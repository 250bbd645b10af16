// Stand-in for the NoHttp library (not served by Maven Central here): only the members this app
// calls. The headers of a response.
package com.yanzhenjie.nohttp;

public class Headers {

    private final okhttp3.Headers headers;

    public Headers(okhttp3.Headers headers) {
        this.headers = headers;
    }
}
