/*
 * Sets a CarChooseActivity's presenter for Dagger. It keeps a Provider of CarChoosePresenter, and
 * each injectMembers call takes one presenter from it and passes it to the base activity's
 * injector, which assigns mPresenter.
 */
package com.drarono.ycysj.mvp.ui.activity.carfinancing;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.CarChoosePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarChooseActivity_MembersInjector implements MembersInjector<CarChooseActivity> {
  private final Provider<CarChoosePresenter> mPresenterProvider;

  public CarChooseActivity_MembersInjector(Provider<CarChoosePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarChooseActivity> create(
      Provider<CarChoosePresenter> mPresenterProvider) {
    return new CarChooseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarChooseActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
