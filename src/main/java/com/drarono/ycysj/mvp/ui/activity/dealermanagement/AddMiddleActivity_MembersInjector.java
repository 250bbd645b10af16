/*
 * Gives an AddMiddleActivity its presenter during Dagger injection. injectMembers takes an
 * AddMiddlePresenter from the stored Provider and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.drarono.ycysj.mvp.ui.activity.dealermanagement;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.AddMiddlePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddMiddleActivity_MembersInjector implements MembersInjector<AddMiddleActivity> {
    private final Provider<AddMiddlePresenter> mPresenterProvider;

    public AddMiddleActivity_MembersInjector(Provider<AddMiddlePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AddMiddleActivity> create(Provider<AddMiddlePresenter> mPresenterProvider) {
        return new AddMiddleActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AddMiddleActivity instance) {
        // One get() per injection; the provider's scope decides whether activities share a
        // presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
