/*
 * Dagger members injector for NewMessageFragment: it keeps the presenter provider given at
 * construction, and injectMembers asks that provider for a NewMessagePresenter and passes it,
 * together with the fragment, to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.drarono.ycysj.mvp.presenter.NewMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMessageFragment_MembersInjector implements MembersInjector<NewMessageFragment> {
    private final Provider<NewMessagePresenter> mPresenterProvider;

    public NewMessageFragment_MembersInjector(
            Provider<NewMessagePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<NewMessageFragment> create(
            Provider<NewMessagePresenter> mPresenterProvider) {
        return new NewMessageFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(NewMessageFragment instance) {
        // get is called once per injection, so each injected fragment receives whatever instance
        // the provider returns on that call.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
