// Stand-in for the Tingyun (networkbench) monitoring agent (not served by the Maven mirror here):
// only the hooks this app calls. The type of the trace field the agent adds to instrumented classes.
package com.networkbench.agent.impl.instrumentation;

public class NBSTraceUnit {
}
