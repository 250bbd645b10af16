// Stand-in for the Tingyun (networkbench) monitoring agent (not served by the Maven mirror here):
// only the hooks this app calls. Click and key hooks; pass through.
package com.networkbench.agent.impl.instrumentation;

import android.view.View;

public final class NBSActionInstrumentation {

    private NBSActionInstrumentation() {
    }

    public static void onClickEventEnter(View view, Object listener) {
    }

    public static void onClickEventExit() {
    }

    public static void onKeyDownAction(int keyCode, String activityName) {
    }
}
