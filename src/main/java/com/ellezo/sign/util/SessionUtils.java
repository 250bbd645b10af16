package com.ellezo.sign.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.ellezo.sign.EllezoSdk;

/**
 * What the current signing session knows about its order and branch: kept in the module's own
 * preference file so that every e-sign screen reads the same values.
 */
public final class SessionUtils {

    private static final String FILE = "ellezo_sign_session";

    private SessionUtils() {
    }

    private static SharedPreferences prefs() {
        return EllezoSdk.getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    private static void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    private static String get(String key) {
        return prefs().getString(key, "");
    }

    public static void putOrderNo(String orderNo) {
        put("orderNo", orderNo);
    }

    public static void putAssureno(String assurerNo) {
        put("assurerNo", assurerNo);
    }

    /** The bank's uniform authorisation number of the branch. */
    public static void putAccount(String account) {
        put("account", account);
    }

    public static String getAccount() {
        return get("account");
    }

    /** The branch's area code. */
    public static void putZoneno(String zoneNo) {
        put("zoneNo", zoneNo);
    }

    public static String getZoneno() {
        return get("zoneNo");
    }

    /** The branch (dot) number. */
    public static void putBrno(String brNo) {
        put("brNo", brNo);
    }

    public static String getBrno() {
        return get("brNo");
    }

    /** Address of the image server that uploaded files are served from. */
    public static void putPicUrl(String picUrl) {
        put("picUrl", picUrl);
    }

    public static String getPicUrl() {
        return get("picUrl");
    }

    /** Where uploads are stored (the server's "storetype"). */
    public static void putstoretype(String storeType) {
        put("storeType", storeType);
    }

    public static String getstoretype() {
        return get("storeType");
    }

    /** The address where the device was last located. */
    public static void putimageAddr(String imageAddr) {
        put("imageAddr", imageAddr);
    }

    public static String getimageAddr() {
        return get("imageAddr");
    }

    public static void putLatitude(String latitude) {
        put("latitude", latitude);
    }

    public static void putLongitude(String longitude) {
        put("longitude", longitude);
    }
}
