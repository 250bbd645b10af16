/*
 * Gives an AddDealermanagementActivity its presenter when Dagger injects it. The injector keeps a
 * Provider, and each injectMembers call takes one AddDealermanagementPresenter from it and passes
 * it, with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.drarono.ycysj.mvp.ui.activity.dealermanagement;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.AddDealermanagementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddDealermanagementActivity_MembersInjector implements MembersInjector<AddDealermanagementActivity> {
    private final Provider<AddDealermanagementPresenter> mPresenterProvider;

    public AddDealermanagementActivity_MembersInjector(Provider<AddDealermanagementPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AddDealermanagementActivity> create(Provider<AddDealermanagementPresenter> mPresenterProvider) {
        return new AddDealermanagementActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AddDealermanagementActivity instance) {
        // get() runs once per injection, so the provider's scope decides whether separate
        // activities get separate presenters.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
