/*
 * Supplies CloseCoolectionActivity with its presenter. create wraps a Provider, and injectMembers
 * takes a CloseCoolectionPresenter from it and passes it to the base activity's mPresenter
 * injection helper.
 */
package com.drarono.ycysj.mvp.ui.activity.collectionmanagement;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.CloseCoolectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CloseCoolectionActivity_MembersInjector implements MembersInjector<CloseCoolectionActivity> {
    private final Provider<CloseCoolectionPresenter> mPresenterProvider;

    public CloseCoolectionActivity_MembersInjector(Provider<CloseCoolectionPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CloseCoolectionActivity> create(Provider<CloseCoolectionPresenter> mPresenterProvider) {
        return new CloseCoolectionActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CloseCoolectionActivity instance) {
        // get() runs once per injectMembers call. Whether the activity gets a new or a shared
        // presenter depends on how the provider is scoped.
        BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
    }
}
