package com.pelvatec.javabean.receive;

import java.util.List;
import java.util.Map;

/**
 * The permission table kept after log-in: for each page code, the permission codes that open it
 * (a code joined with "&" needs all of its parts).
 */
public class PermissionBean {

    private Map<String, List<String>> result;

    public Map<String, List<String>> getResult() {
        return result;
    }
}
