/*
 * Dagger members injector for CarBrandListActivity. It stores the presenter provider and, in
 * injectMembers, hands a presenter from it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.drarono.ycysj.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.CarBrandListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarBrandListActivity_MembersInjector implements MembersInjector<CarBrandListActivity> {
  private final Provider<CarBrandListPresenter> mPresenterProvider;

  public CarBrandListActivity_MembersInjector(Provider<CarBrandListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarBrandListActivity> create(
      Provider<CarBrandListPresenter> mPresenterProvider) {
    return new CarBrandListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarBrandListActivity instance) {
    // The provider is asked on every injection, so the instance received depends on how the
    // presenter is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
