/*
 * Gives an AddNaturalPersonDealermanagementActivity its presenter during Dagger injection. The
 * injector stores a Provider of AddNaturalPersonDealermanagementPresenter. Each injectMembers call
 * pulls one instance and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.drarono.ycysj.mvp.ui.activity.dealermanagement;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.AddNaturalPersonDealermanagementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddNaturalPersonDealermanagementActivity_MembersInjector implements MembersInjector<AddNaturalPersonDealermanagementActivity> {
    private final Provider<AddNaturalPersonDealermanagementPresenter> mPresenterProvider;

    public AddNaturalPersonDealermanagementActivity_MembersInjector(Provider<AddNaturalPersonDealermanagementPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AddNaturalPersonDealermanagementActivity> create(Provider<AddNaturalPersonDealermanagementPresenter> mPresenterProvider) {
        return new AddNaturalPersonDealermanagementActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AddNaturalPersonDealermanagementActivity instance) {
        // get() is called on every injection, so re-injecting the same activity asks the provider
        // again, and its scope decides whether that gives the same presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
