/*
 * Supplies the presenter to MyOrderListActivityActivity. It holds a Provider, and on injection
 * asks it for a presenter and hands that to BaseActivity_MembersInjector, which sets the presenter
 * field of the base activity.
 */
package com.pelvatec.mvp.ui.activity.order;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelvatec.mvp.presenter.MyOrderListActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderListActivityActivity_MembersInjector implements MembersInjector<MyOrderListActivityActivity> {
  private final Provider<MyOrderListActivityPresenter> mPresenterProvider;

  public MyOrderListActivityActivity_MembersInjector(
      Provider<MyOrderListActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyOrderListActivityActivity> create(
      Provider<MyOrderListActivityPresenter> mPresenterProvider) {
    return new MyOrderListActivityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyOrderListActivityActivity instance) {
    // Calls get on every injection, so whether the presenter is new or shared depends on the
    // component's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
