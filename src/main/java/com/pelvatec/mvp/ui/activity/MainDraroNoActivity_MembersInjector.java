/*
 * Fills an activity's presenter field from a provider. The actual field write is delegated to the
 * base activity's injector, so this class only holds the provider and hands each injection a
 * presenter.
 */
package com.pelvatec.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelvatec.mvp.presenter.MainDraroNoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainDraroNoActivity_MembersInjector implements MembersInjector<MainDraroNoActivity> {
    private final Provider<MainDraroNoPresenter> mPresenterProvider;

    public MainDraroNoActivity_MembersInjector(Provider<MainDraroNoPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MainDraroNoActivity> create(Provider<MainDraroNoPresenter> mPresenterProvider) {

        return new MainDraroNoActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MainDraroNoActivity instance) {

        // Asks the provider for a presenter on every injection. Whether repeated injections share
        // one instance depends on the provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
