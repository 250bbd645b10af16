// Stand-in for the Tingyun (networkbench) monitoring agent (not served by the Maven mirror here):
// only the hooks this app calls. Trace start hooks; pass through.
package com.networkbench.agent.impl.instrumentation;

public final class NBSTraceEngine {

    private NBSTraceEngine() {
    }

    public static void startTracing(String name) {
    }

    public static void startTracingInFragment(String name) {
    }
}
