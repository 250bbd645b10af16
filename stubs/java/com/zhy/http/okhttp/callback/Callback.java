// Stand-in for the okhttputils library (not served by Maven Central here): only the members this
// app calls.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Result of an asynchronous RequestCall: parseNetworkResponse runs on OkHttp's thread for a 2xx
 * answer, then onResponse or onError runs on the main thread.
 */
public abstract class Callback<T> {

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
