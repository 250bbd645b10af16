package com.ellezo.sign.util;

import com.drarono.ycysj.app.UrlManager;

/**
 * The e-sign server addresses, from the app config (keys "signUrl" and "signHost", see
 * {@link UrlManager}); {@link #load()} reads them again.
 */
public final class Urls {

    /** The e-sign service: each call posts a JSON body whose "serviceId" names the service. */
    public static String SIGNHOST = "";
    /** Base of the loan-order server's plain paths (loanOrder/…, upload/…, creditMaterials/…). */
    public static String HOST = "";
    /** Base of the agreement pages (static/html/…). */
    public static String HOSTREPORT = "";

    private Urls() {
    }

    public static synchronized void load() {
        SIGNHOST = UrlManager.getInstance().getSignUrl();
        HOST = withSlash(UrlManager.getInstance().getSignHost());
        HOSTREPORT = HOST;
    }

    private static String withSlash(String url) {
        return url.isEmpty() || url.endsWith("/") ? url : url + "/";
    }
}
