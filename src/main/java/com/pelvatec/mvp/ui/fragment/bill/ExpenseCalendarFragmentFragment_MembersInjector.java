/*
 * Supplies the presenter to an ExpenseCalendarFragmentFragment. create wraps a Provider, and each
 * injectMembers call takes one presenter from it and passes it with the instance to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.pelvatec.mvp.ui.fragment.bill;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.pelvatec.mvp.presenter.ExpenseCalendarFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpenseCalendarFragmentFragment_MembersInjector implements MembersInjector<ExpenseCalendarFragmentFragment> {
    private final Provider<ExpenseCalendarFragmentPresenter> mPresenterProvider;

    public ExpenseCalendarFragmentFragment_MembersInjector(Provider<ExpenseCalendarFragmentPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ExpenseCalendarFragmentFragment> create(Provider<ExpenseCalendarFragmentPresenter> mPresenterProvider) {
        return new ExpenseCalendarFragmentFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ExpenseCalendarFragmentFragment instance) {
        // Provider.get runs on every injection, so whether fragments share a presenter depends on
        // the provider's scope.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
