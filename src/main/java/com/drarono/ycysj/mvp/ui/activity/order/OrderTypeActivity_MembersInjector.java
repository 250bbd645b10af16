/*
 * Supplies OrderTypeActivity's presenter from a Dagger Provider, through the base activity's
 * injector, each time injectMembers runs.
 */
package com.drarono.ycysj.mvp.ui.activity.order;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.OrderTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderTypeActivity_MembersInjector implements MembersInjector<OrderTypeActivity> {
  private final Provider<OrderTypePresenter> mPresenterProvider;

  public OrderTypeActivity_MembersInjector(Provider<OrderTypePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderTypeActivity> create(
      Provider<OrderTypePresenter> mPresenterProvider) {
    return new OrderTypeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderTypeActivity instance) {
    // Each call takes a value from the provider, so whether instances are shared depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
