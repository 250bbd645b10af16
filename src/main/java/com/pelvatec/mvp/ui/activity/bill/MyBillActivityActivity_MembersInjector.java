/*
 * Puts a presenter into the activity: each injectMembers call takes a new value from the provider
 * and passes it to the base-activity injector, which stores it as the activity's presenter.
 */
package com.pelvatec.mvp.ui.activity.bill;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelvatec.mvp.presenter.MyBillActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBillActivityActivity_MembersInjector implements MembersInjector<MyBillActivityActivity> {
  private final Provider<MyBillActivityPresenter> mPresenterProvider;

  public MyBillActivityActivity_MembersInjector(Provider<MyBillActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyBillActivityActivity> create(
      Provider<MyBillActivityPresenter> mPresenterProvider) {
    return new MyBillActivityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyBillActivityActivity instance) {
    // The provider decides whether repeated calls share one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
