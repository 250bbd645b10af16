/*
 * Dagger members injector for the activity. It holds a presenter provider, and on injectMembers it
 * gets a presenter from that provider and assigns it through the base activity's injector.
 */
package com.drarono.ycysj.mvp.ui.activity.order;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.OrderTagPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderTagActivity_MembersInjector implements MembersInjector<OrderTagActivity> {
  private final Provider<OrderTagPresenter> mPresenterProvider;

  public OrderTagActivity_MembersInjector(Provider<OrderTagPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderTagActivity> create(
      Provider<OrderTagPresenter> mPresenterProvider) {
    return new OrderTagActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderTagActivity instance) {
    // The provider is queried on every injectMembers call; whether this gives a new presenter each
    // time depends on how the provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
