/*
 * Gives OrderInfoFinancinglistFragment its presenter. A provider is kept from the constructor or
 * from create. Each injectMembers call pulls one presenter from that provider and passes it to the
 * base fragment's presenter setter.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.drarono.ycysj.mvp.presenter.OrderInfoFinancinglistPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderInfoFinancinglistFragment_MembersInjector implements MembersInjector<OrderInfoFinancinglistFragment> {
  private final Provider<OrderInfoFinancinglistPresenter> mPresenterProvider;

  public OrderInfoFinancinglistFragment_MembersInjector(
      Provider<OrderInfoFinancinglistPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderInfoFinancinglistFragment> create(
      Provider<OrderInfoFinancinglistPresenter> mPresenterProvider) {
    return new OrderInfoFinancinglistFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderInfoFinancinglistFragment instance) {
    // get runs on every injection, so whether a second injection receives the same presenter
    // depends on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
