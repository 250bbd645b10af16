// Stand-in for the China Telecom number authentication SDK (vendor jar, not served here): only the
// members the in-tree request class (api/c/a.java) calls.
package cn.com.chinatelecom.account.nis.api;

public interface ResultListener {

    /** The result as JSON text. */
    void onResult(String result);
}
