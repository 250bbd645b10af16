/*
 * Supplies OrderCreditDetailActivity with its presenter. Each time injectMembers is called, it
 * takes one from the provider and passes it to the base activity's mPresenter injector. The
 * constructor and create only store the provider.
 */
package com.drarono.ycysj.mvp.ui.activity.order;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.OrderCreditDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class OrderCreditDetailActivity_MembersInjector
        implements MembersInjector<OrderCreditDetailActivity> {
    private final Provider<OrderCreditDetailPresenter> mPresenterProvider;

    public OrderCreditDetailActivity_MembersInjector(
            Provider<OrderCreditDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<OrderCreditDetailActivity> create(
            Provider<OrderCreditDetailPresenter> mPresenterProvider) {
        return new OrderCreditDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(OrderCreditDetailActivity instance) {
        // Each injection calls get again, so whether activities share a presenter depends on how
        // the provider is scoped.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
