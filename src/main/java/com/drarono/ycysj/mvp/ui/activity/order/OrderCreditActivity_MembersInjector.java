/*
 * Hands OrderCreditActivity its presenter. injectMembers takes a value from the provider on each
 * call and stores it through the base activity's mPresenter injector.
 */
package com.drarono.ycysj.mvp.ui.activity.order;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.OrderCreditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class OrderCreditActivity_MembersInjector
        implements MembersInjector<OrderCreditActivity> {
    private final Provider<OrderCreditPresenter> mPresenterProvider;

    public OrderCreditActivity_MembersInjector(Provider<OrderCreditPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<OrderCreditActivity> create(
            Provider<OrderCreditPresenter> mPresenterProvider) {
        return new OrderCreditActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(OrderCreditActivity instance) {
        // Provider.get runs here, so the presenter is obtained only when an activity is injected,
        // not when this injector is created.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
