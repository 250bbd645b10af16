/*
 * Runs one request for a session and turns the reply into a JSONObject, and starts asynchronous
 * requests whose outcome reaches a ResultListener as a string. The synchronous a(...) overload
 * chooses one of two URL and parameter pairs by `specify`, sends the "p" field of the parameters
 * through an HTTP client configured from the CtSetting, network and session id, and converts the
 * response using the "k" field. Each public entry point creates a trace id and records device and
 * label details against it before handing work to helper objects. The static access methods let
 * those helpers reach `f_3`, set `b_3`, and deliver a final code and message to the listener.
 */
package cn.com.chinatelecom.account.nis.api.c;

import android.content.Context;
import android.net.Network;
import android.os.Build;

import cn.com.chinatelecom.account.nis.api.CtAuth;
import cn.com.chinatelecom.account.nis.api.CtSetting;
import cn.com.chinatelecom.account.nis.api.ResultListener;
import cn.com.chinatelecom.account.nis.api.b_2;

import org.json.JSONObject;

/**
 * 请求GPM通道
 */

public final class a {

    /**
     * Log tag passed to CtAuth.warn when the synchronous request fails.
     */
    private static final String a_4 = a.class.getSimpleName();

    /**
     * Created anew by each call to b(...), which drops the earlier instance; access$6700 calls it
     * only when it is non-null.
     */
    f f_3;

    /**
     * Becomes true only through access$7100; nothing in this class resets it.
     */
    boolean b_3 = false;

    Context c_3;

    String d_3;

    String e;

    /**
     * Stores the context, app id and secret key; c_3 is used later for device and host details in
     * the public entry points.
     */
    public a(Context context, String appId, String secretKey) {
        this.c_3 = context;
        this.d_3 = appId;
        e = secretKey;
    }

    /**
     * Returns the converted reply, or on any failure the fallback object from e.k.g(); the caller
     * always gets the same kind of value either way. `url` is given to the connection config
     * builder, while the body is posted to the locally chosen `url2`.
     */
    final JSONObject a(Context context, String appId, String appKey, String sign, final CtSetting
            ctSetting, Network network, final String sessionId, final String url, final int specify) {

        String response;

        JSONObject jsonObject = null;
        try {
            // The same time value goes into whichever parameter builder runs below.
            long time = cn.com.chinatelecom.account.nis.api.e.a.a(context);
            String requestParams;
            String url2;
            // Only a `specify` equal to b_2.a picks the first URL and parameter pair; every other
            // value, including an unknown one, picks the second.
            if (specify == b_2.a) {
                url2 = cn.com.chinatelecom.account.nis.api.e.i.a();
                requestParams = cn.com.chinatelecom.account.nis.api.e.i.a(context, appId, appKey, sign, time, "");
            } else {
                url2 = cn.com.chinatelecom.account.nis.api.e.i.b();
                requestParams = cn.com.chinatelecom.account.nis.api.e.i.b(context, appId, appKey, sign, time, "");
            }

            // Use the configured host in place of the default one
            if (cn.com.chinatelecom.account.nis.api.e.h.a() != null) {
                // String.replace swaps every occurrence of the default host; if the default host
                // does not appear, url2 is left as it was.
                url2 = url2.replace(
                        cn.com.chinatelecom.account.nis.api.a.d.a(cn.com.chinatelecom.account.nis.api.e.b.b),
                        cn.com.chinatelecom.account.nis.api.e.h.a());
            }

            // requestParams must be JSON text, or the constructor throws into the catch below.
            // optString returns an empty string for a missing "p" or "k".
            JSONObject jsonParams = new JSONObject(requestParams);
            String requestData = jsonParams.optString("p");
            String iv = jsonParams.optString("k");

            cn.com.chinatelecom.account.nis.api.d.j builder = new cn.com.chinatelecom.account.nis.api.d.j();
            builder.a(url);
            builder.a(false, cn.com.chinatelecom.account.nis.api.d.c.a(),
                    cn.com.chinatelecom.account.nis.api.a.d.a(cn.com.chinatelecom.account.nis.api.e.b.b));
            builder.b(sessionId);
            builder.a(network);
            builder.a(CtSetting.getConnTimeout(ctSetting));
            builder.b(CtSetting.getReadTimeout(ctSetting));
            // Builds the config only after every setter has run, so the connection and read
            // timeouts from ctSetting apply to this request.
            cn.com.chinatelecom.account.nis.api.d.i config = builder.a();


            cn.com.chinatelecom.account.nis.api.d.b httpClient = new cn.com.chinatelecom.account.nis.api.d.b(context);
            response = httpClient.a(url2, requestData, 1, config);
            // The same "k" value read from the request parameters is passed here with the network
            // and session id to convert the raw response.
            jsonObject = cn.com.chinatelecom.account.nis.api.e.a.a(context, response, iv, network, true, sessionId);
            // Records the result and the sent data against the session before returning.
            cn.com.chinatelecom.account.nis.api.e.f.b(sessionId, jsonObject, requestData);
            return jsonObject;

        } catch (Throwable e) {

            // Catching Throwable means parse errors, network errors and runtime errors all end
            // here, with code 80102 and the failure message recorded against the session.
            jsonObject = cn.com.chinatelecom.account.nis.api.e.k.g();
            cn.com.chinatelecom.account.nis.api.e.f.a(sessionId).g("gpm ：" + e.getMessage()).a(80102)
                    .e(cn.com.chinatelecom.account.nis.api.a.d.a(cn.com.chinatelecom.account.nis.api.e.k.g));
            CtAuth.warn(a_4, "GPM Throwable", e);

        }
        return jsonObject;
    }

    /**
     * Calls a() on the helper stored in f_3; the null check covers calls made before b(...) has
     * created one.
     */
    static void access$6700(a request) {
        f binder = request.f_3;
        if (binder != null) {
            binder.a();
        }
    }

    /**
     * Writes code, message, elapsed time and detail to the session record first, then calls e.f.c
     * for the session, and only then builds the result string. With a null listener the result is
     * built and discarded.
     */
    static void access$6900(a request, int code, String message, String sessionId, long time, String detail,
                            ResultListener listener) {
        cn.com.chinatelecom.account.nis.api.e.f.a(sessionId).a(code).e(message).a(time).g(detail);
        cn.com.chinatelecom.account.nis.api.e.f.c(sessionId);
        String result = cn.com.chinatelecom.account.nis.api.e.k.a(code, message, sessionId);
        if (listener != null) {
            listener.onResult(result);
        }
    }

    final void a(final String phoneNum, final CtSetting ctSetting, final Network network,
                 final ResultListener listener, final long totalTime, final String sessionId, final
                 String specifyLabel, final int specify) {

        // Packs this instance and every argument into a d object and passes it to l's execute;
        // this method returns without waiting for a result.
        new l().execute(new d(this, totalTime, phoneNum, ctSetting, network, sessionId, specifyLabel, specify,
                listener));
    }

    /**
     * Ignores `finished`, always sets b_3 to true and always returns true.
     */
    static boolean access$7100(a request, boolean finished) {
        request.b_3 = true;
        return true;
    }


    public final void a(final String phoneNum, final CtSetting ctSetting, final int specify,
                        final ResultListener listener) {
        // The int timeout is widened to long when it is passed on as totalTime.
        final int totalTime = CtSetting.getTotalTimeout(ctSetting);


        final String traceId = cn.com.chinatelecom.account.nis.api.e.d.a();
        final String deviceId = cn.com.chinatelecom.account.nis.api.e.d.a(c_3);
        final String specifyLabel = cn.com.chinatelecom.account.nis.api.e.a.a(specify);

        // The label stored through b(...) comes from the context here, whereas the other entry
        // point stores the fixed text "BOTH".
        cn.com.chinatelecom.account.nis.api.e.f.a(traceId).a(deviceId).c(specifyLabel)
                .b(cn.com.chinatelecom.account.nis.api.e.h.d(c_3))
                .f(cn.com.chinatelecom.account.nis.api.e.h.h(c_3));

        // Passes a null Network, so the request built later gets no specific network.
        a(phoneNum, ctSetting, null, listener, totalTime, traceId, specifyLabel, specify);
    }

    public final void b(final String phoneNum, final CtSetting ctSetting, final int specify, final
    ResultListener listener) {
        final int totalTime = CtSetting.getTotalTimeout(ctSetting);


        final String traceId = cn.com.chinatelecom.account.nis.api.e.d.a();
        final String deviceId = cn.com.chinatelecom.account.nis.api.e.d.a(c_3);
        final String specifyLabel = cn.com.chinatelecom.account.nis.api.e.a.a(specify);

        cn.com.chinatelecom.account.nis.api.e.f.a(traceId).a(deviceId).c(specifyLabel).b("BOTH")
                .f(cn.com.chinatelecom.account.nis.api.e.h.h(c_3));

        // On API level 21 and above a b callback is registered with no URL; below it a c callback
        // is registered together with a URL.
        if (Build.VERSION.SDK_INT >= 21) {
            f_3 = new f(c_3);
            f_3.a(new b(this, totalTime, phoneNum, ctSetting, listener, traceId, specifyLabel, specify));
            return;
        }
        f_3 = new f(c_3);
        // Always uses e.i.a(), whatever the value of `specify`, with the same host substitution as
        // the synchronous request.
        String url = cn.com.chinatelecom.account.nis.api.e.i.a();
        // Use the configured host in place of the default one
        if (cn.com.chinatelecom.account.nis.api.e.h.a() != null) {
            url = url.replace(
                    cn.com.chinatelecom.account.nis.api.a.d.a(cn.com.chinatelecom.account.nis.api.e.b.b),
                    cn.com.chinatelecom.account.nis.api.e.h.a());
        }
        f_3.a(new c(this, totalTime, phoneNum, ctSetting, listener, traceId, specifyLabel, specify), url);
    }
}
