package com.drarono.ycysj.mvp.ui.activity.jzg;

import android.content.Context;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;

import java.io.File;

/**
 * Reads documents from photos with the OCR service.
 */
public class RecognizeService {

    /**
     * Receives what was read; an empty text means nothing could be read.
     */
    public interface ServiceListener {
        void onResult(String result);
    }

    /**
     * Reads the number of the bank card in the photo at filePath. The listener gets the number, or
     * "" when the service could not read one.
     */
    public static void recBankCard(Context ctx, String filePath, final ServiceListener listener) {
        BankCardParams param = new BankCardParams();
        param.setImageFile(new File(filePath));
        OCR.getInstance(ctx).recognizeBankCard(param, new OnResultListener<BankCardResult>() {
            @Override
            public void onResult(BankCardResult result) {
                String number = result == null ? null : result.getBankCardNumber();
                listener.onResult(number == null ? "" : number);
            }

            @Override
            public void onError(OCRError error) {
                listener.onResult("");
            }
        });
    }
}
