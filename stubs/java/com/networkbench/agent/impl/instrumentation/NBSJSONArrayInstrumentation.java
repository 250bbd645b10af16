// Stand-in for the Tingyun (networkbench) monitoring agent (not served by the Maven mirror here):
// only the hooks this app calls. org.json calls, delegated to JSONArray.
package com.networkbench.agent.impl.instrumentation;

import org.json.JSONArray;
import org.json.JSONException;

public final class NBSJSONArrayInstrumentation {

    private NBSJSONArrayInstrumentation() {
    }

    public static JSONArray init(String json) throws JSONException {
        return new JSONArray(json);
    }
}
