package com.pelvatec.network.utils;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Watches the SMS store (register it for content://sms/). When the newest received message
 * contains fixedString, the first run of 4 to 8 digits in it is passed to the listener as the
 * verification code.
 */
public class PhoneCode extends ContentObserver {

    private static final Uri SMS_INBOX = Uri.parse("content://sms/inbox");
    private static final Pattern CODE = Pattern.compile("(?<!\\d)\\d{4,8}(?!\\d)");

    private final Context mContext;
    private final String mFixedString;
    private final SmsListener mListener;
    private long lastMessageId = -1;

    public PhoneCode(Context context, Handler handler, String fixedString, SmsListener listener) {
        super(handler);
        this.mContext = context;
        this.mFixedString = fixedString == null ? "" : fixedString;
        this.mListener = listener;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        super.onChange(selfChange, uri);
        readNewestSms();
    }

    private void readNewestSms() {
        Cursor cursor = null;
        try {
            cursor = mContext.getContentResolver().query(SMS_INBOX, new String[]{"_id", "body"}, null, null, "date desc");
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            long id = cursor.getLong(cursor.getColumnIndex("_id"));
            String body = cursor.getString(cursor.getColumnIndex("body"));
            // one message can change the store several times; report it once
            if (id == lastMessageId || body == null || !body.contains(mFixedString)) {
                return;
            }
            lastMessageId = id;
            Matcher matcher = CODE.matcher(body);
            if (matcher.find() && mListener != null) {
                mListener.onResult(matcher.group());
            }
        } catch (SecurityException e) {
            // no permission to read SMS
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public interface SmsListener {
        void onResult(String code);
    }
}
