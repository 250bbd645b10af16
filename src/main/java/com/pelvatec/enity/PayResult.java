/*
 * Turns the key-value map from a pay call into three fields; the constructor is the only writer,
 * so a PayResult never changes after it is built.
 */
package com.pelvatec.enity;

import android.text.TextUtils;

import java.util.Map;

/**
 * The outcome Alipay's payV2 hands back: resultStatus ("9000" paid), result and memo.
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    /**
     * A null map leaves all three fields null; keys other than the three are skipped, and
     * TextUtils.equals compares the keys null-safely.
     */
    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {
            if (TextUtils.equals(entry.getKey(), "resultStatus")) {
                resultStatus = entry.getValue();
            } else if (TextUtils.equals(entry.getKey(), "result")) {
                result = entry.getValue();
            } else if (TextUtils.equals(entry.getKey(), "memo")) {
                memo = entry.getValue();
            }
        }
    }
}
