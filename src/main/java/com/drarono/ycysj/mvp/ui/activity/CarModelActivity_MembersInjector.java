/*
 * Supplies a CarModelActivity with its CarModelPresenter: injectMembers asks the provider for a
 * presenter and hands it to the base activity's presenter setter. Each injectMembers call does its
 * own get on the provider, so whether the presenter is shared depends on that provider.
 */
package com.drarono.ycysj.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.CarModelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarModelActivity_MembersInjector implements MembersInjector<CarModelActivity> {
  private final Provider<CarModelPresenter> mPresenterProvider;

  public CarModelActivity_MembersInjector(Provider<CarModelPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarModelActivity> create(
      Provider<CarModelPresenter> mPresenterProvider) {
    return new CarModelActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarModelActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
