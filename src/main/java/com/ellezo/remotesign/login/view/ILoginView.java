package com.ellezo.remotesign.login.view;

/**
 * The log-in screen as its presenter drives it.
 */
public interface ILoginView {

    void showLoginLoading();

    void dissmissLoginLoading();

    void showLoginError(String errorInfo);

    void dissmissLoginError();

    /** The log-in succeeded: start signings for the guarantor. */
    void beginLaunchSign(String assurerNo);

    void findPassword();
}
