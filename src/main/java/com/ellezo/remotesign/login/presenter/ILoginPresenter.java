package com.ellezo.remotesign.login.presenter;

import com.ellezo.remotesign.login.view.ILoginView;

/**
 * Logs a staff account in.
 */
public interface ILoginPresenter {

    void init(ILoginView view);

    void doLogin(String username, String password);
}
