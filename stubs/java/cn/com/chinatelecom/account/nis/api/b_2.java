// Stand-in for the China Telecom number authentication SDK (vendor jar, not served here): the
// request-kind constant the in-tree request class (api/c/a.java) compares with.
package cn.com.chinatelecom.account.nis.api;

public final class b_2 {

    public static final int a = 1;

    private b_2() {
    }
}
