// Stand-in for the Getui push SDK (not served by Maven Central here): the result of a command
// (such as bindAlias) sent to the push service. The app only logs it.
package com.igexin.sdk.message;

public class GTCmdMessage {

    private final int action;

    public GTCmdMessage(int action) {
        this.action = action;
    }

    @Override
    public String toString() {
        return "GTCmdMessage{action=" + action + "}";
    }
}
