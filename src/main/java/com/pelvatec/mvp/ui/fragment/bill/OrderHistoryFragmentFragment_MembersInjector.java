/*
 * Supplies the presenter to an OrderHistoryFragmentFragment. create wraps a Provider, and each
 * injectMembers call takes one presenter from it and hands it with the instance to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.pelvatec.mvp.ui.fragment.bill;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.pelvatec.mvp.presenter.OrderHistoryFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderHistoryFragmentFragment_MembersInjector implements MembersInjector<OrderHistoryFragmentFragment> {
    private final Provider<OrderHistoryFragmentPresenter> mPresenterProvider;

    public OrderHistoryFragmentFragment_MembersInjector(Provider<OrderHistoryFragmentPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<OrderHistoryFragmentFragment> create(Provider<OrderHistoryFragmentPresenter> mPresenterProvider) {
        return new OrderHistoryFragmentFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(OrderHistoryFragmentFragment instance) {
        // get runs once per injection, so whether fragments share a presenter depends on how the
        // provider is scoped.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
