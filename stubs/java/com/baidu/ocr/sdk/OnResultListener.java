// Stand-in for the Baidu OCR SDK (not served by Maven Central here): only the members this app
// calls.
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

public interface OnResultListener<T> {

    void onResult(T result);

    void onError(OCRError error);
}
