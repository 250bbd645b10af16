package com.drarono.ycysj.app.utils;

import android.text.TextUtils;
import android.widget.TextView;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.Random;

/**
 * Null-safe text helpers, MD5, file sizes, server times and ID-card checks.
 */
public class StringUtil {

    /**
     * Shown where a value is missing in read-only views.
     */
    private static final String EMPTY_MARK = "- -";

    private static final Random RANDOM = new Random();

    /**
     * The value as text, "" for null.
     */
    public static String getString(Object value) {
        return value == null ? "" : value.toString();
    }

    /**
     * The text of a field that shows the placeholder while nothing is chosen: "" for the placeholder
     * (or null), otherwise the text.
     */
    public static String getString(String value, String placeholder) {
        return value == null || value.equals(placeholder) ? "" : value;
    }

    /**
     * The value, or "- -" when it is null or empty.
     */
    public static String getReplaceString(String value) {
        return TextUtils.isEmpty(value) ? EMPTY_MARK : value;
    }

    /**
     * The value, or the given mark when it is null or empty.
     */
    public static String getReplaceString(String value, String mark) {
        return TextUtils.isEmpty(value) ? mark : value;
    }

    /**
     * For a field that is editable (enable) an empty value stays empty so it can be typed in; a
     * read-only field shows "- -" instead.
     */
    public static String getReplaceString(String value, boolean enable) {
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        return enable ? "" : EMPTY_MARK;
    }

    /**
     * As getReplaceString(value, enable), for the text of the given field.
     */
    public static String getReplaceString(String value, TextView view, boolean enable) {
        return getReplaceString(value, enable);
    }

    /**
     * The value, or the given placeholder when it is null or empty.
     */
    public static String getStringSelect(String value, String placeholder) {
        return TextUtils.isEmpty(value) ? placeholder : value;
    }

    /**
     * A recognised (OCR) value without surrounding blanks, "" for null.
     */
    public static String getVerifyString(String value) {
        return value == null ? "" : value.trim();
    }

    /**
     * The lower-case hex MD5 of the text's UTF-8 bytes.
     */
    public static String StringMD5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The file's size in MB (0 for a missing file).
     */
    public static float getMyFileSize(File file) {
        return file.length() / 1024f / 1024f;
    }

    /**
     * The size of the file at the path as text: "12.3KB", "4.56MB" or "1.2GB".
     */
    public static String getFileSize(String path) {
        long size = TextUtils.isEmpty(path) ? 0 : new File(path).length();
        if (size < 1024L * 1024L) {
            return new BigDecimal(size / 1024d).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        if (size < 1024L * 1024L * 1024L) {
            return new BigDecimal(size / 1024d / 1024d).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(size / 1024d / 1024d / 1024d).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }

    /**
     * A server time (seconds since 1970) in the given pattern, in the device's time zone.
     */
    public static String formatTime(long seconds, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(seconds * 1000L));
    }

    /**
     * A random number, used to make file names unique.
     */
    public static long getRangeNumber() {
        return System.currentTimeMillis() * 1000L + RANDOM.nextInt(1000);
    }

    /**
     * The URL with the parameters added to its query (URL-encoded, in the map's order).
     */
    public static String appendGetUrl(Map<String, ?> params, String url) {
        StringBuilder result = new StringBuilder(getString(url));
        if (params == null || params.isEmpty()) {
            return result.toString();
        }
        boolean hasQuery = result.indexOf("?") >= 0;
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            char last = result.length() == 0 ? '?' : result.charAt(result.length() - 1);
            if (!hasQuery) {
                result.append('?');
                hasQuery = true;
            } else if (last != '?' && last != '&') {
                result.append('&');
            }
            result.append(encode(entry.getKey())).append('=').append(encode(entry.getValue() == null ? null : String.valueOf(entry.getValue())));
        }
        return result.toString();
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(getString(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Checks a mainland ID-card number: 15 digits (old form), or 17 digits plus a check character
     * that matches the weighted sum (ISO 7064 MOD 11-2), with a valid birth date.
     */
    public static boolean validateCard(String idCard) {
        if (idCard == null) {
            return false;
        }
        String id = idCard.trim().toUpperCase();
        if (id.matches("\\d{15}")) {
            return isDate("19" + id.substring(6, 12));
        }
        if (!id.matches("\\d{17}[\\dX]")) {
            return false;
        }
        if (!isDate(id.substring(6, 14))) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        char[] checks = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return checks[sum % 11] == id.charAt(17);
    }

    private static boolean isDate(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        format.setLenient(false);
        try {
            Date date = format.parse(yyyyMMdd);
            return date != null && !date.after(new Date());
        } catch (java.text.ParseException e) {
            return false;
        }
    }
}
