/*
 * Injects the presenter into a CarDetailMessageActivity: injectMembers asks the provider for a
 * presenter on every call and hands it to the base activity's injector, which stores it on the
 * instance.
 */
package com.drarono.ycysj.mvp.ui.activity.carfinancing;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.CarDetailMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarDetailMessageActivity_MembersInjector implements MembersInjector<CarDetailMessageActivity> {
  private final Provider<CarDetailMessagePresenter> mPresenterProvider;

  public CarDetailMessageActivity_MembersInjector(
      Provider<CarDetailMessagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarDetailMessageActivity> create(
      Provider<CarDetailMessagePresenter> mPresenterProvider) {
    return new CarDetailMessageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarDetailMessageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
