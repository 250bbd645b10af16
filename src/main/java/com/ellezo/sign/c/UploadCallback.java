package com.ellezo.sign.c;

/**
 * Outcome of a file upload of the e-sign screens, on the main thread.
 */
public interface UploadCallback {

    /** The upload was stored; {@code data} is the server's JSON description of the stored file. */
    void onUploadSuccess(String data);

    /** The upload failed (the user has been told). */
    void onUploadFailed();
}
