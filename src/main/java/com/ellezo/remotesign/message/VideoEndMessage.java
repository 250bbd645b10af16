package com.ellezo.remotesign.message;

/**
 * Posted on the event bus when a video signing's call ends: whether the signing succeeded, and for
 * a failure whether the user is to be told in a dialog.
 */
public class VideoEndMessage {

    private final boolean signSuccess;
    private final boolean showDialog;

    public VideoEndMessage(boolean signSuccess, boolean showDialog) {
        this.signSuccess = signSuccess;
        this.showDialog = showDialog;
    }

    public boolean isSignSuccess() {
        return signSuccess;
    }

    public boolean isShowDialog() {
        return showDialog;
    }
}
