package com.ellezo.remotesign.message;

/**
 * Posted on the event bus when a signing has ended: whether it succeeded and its number.
 */
public class SignSuccessMessage {

    private final boolean success;
    private final String signOn;

    public SignSuccessMessage(boolean success, String signOn) {
        this.success = success;
        this.signOn = signOn;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getSignOn() {
        return signOn;
    }
}
