package com.pelvatec.enity.model;

/**
 * EventBus event after a publication or a login: 1 when a seek-car post was sent, 2 when a car
 * source was published (or the user logged in); the lists listening refresh on it.
 */
public class SubscibeCarResultInfo {

    private int resultCode;

    public SubscibeCarResultInfo(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }
}
