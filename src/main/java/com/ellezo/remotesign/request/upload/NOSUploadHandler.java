package com.ellezo.remotesign.request.upload;

import com.netease.cloud.nos.android.core.CallRet;

/**
 * Callbacks of {@link NOSUpload}, on the main thread.
 */
public final class NOSUploadHandler {

    private NOSUploadHandler() {
    }

    /** Outcome of asking for an upload: the upload token and where the file goes. */
    public interface UploadInitCallback {
        void onSuccess(String token, String bucketName, String objectName);

        void onFail(int ret, String errMsg);
    }

    /** Progress and outcome of one file's upload. */
    public interface UploadCallback {
        /** The server opened the upload; {@code context} lets a broken upload go on later. */
        void onUploadContextCreate(String object, String context);

        void onProcess(long current, long total);

        void onSuccess(CallRet callRet);

        void onFailure(CallRet callRet);

        void onCanceled(CallRet callRet);
    }
}
