// Stand-in for the NoHttp library (not served by Maven Central here): only the members this app
// calls.
package com.yanzhenjie.nohttp;

public enum RequestMethod {
    GET,
    POST
}
