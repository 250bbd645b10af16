// Stand-in for the Baidu OCR SDK (not served by Maven Central here): only the members this app
// calls. There is no OCR service to reach: getting a token answers, on the main thread, through
// onError with an OCRError.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;

public final class OCR {

    /** Error code of this stand-in for "no OCR service". */
    private static final int ERROR_NO_SERVICE = -1;

    private static OCR instance;

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    public void initAccessTokenWithAkSk(final OnResultListener<AccessToken> listener, Context context,
                                        String apiKey, String secretKey) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new OCRError(ERROR_NO_SERVICE, "OCR service not reachable"));
            }
        });
    }

    /** Reading a bank card answers, like the token, through onError: there is no OCR service. */
    public void recognizeBankCard(BankCardParams params, final OnResultListener<BankCardResult> listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new OCRError(ERROR_NO_SERVICE, "OCR service not reachable"));
            }
        });
    }

    public void release() {
    }
}
