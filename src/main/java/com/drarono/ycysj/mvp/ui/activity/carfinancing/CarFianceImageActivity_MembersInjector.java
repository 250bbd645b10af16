/*
 * Dagger members injector that gives a CarFianceImageActivity its presenter, taken from a
 * provider.
 */
package com.drarono.ycysj.mvp.ui.activity.carfinancing;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.CarFianceImagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarFianceImageActivity_MembersInjector implements MembersInjector<CarFianceImageActivity> {
  private final Provider<CarFianceImagePresenter> mPresenterProvider;

  public CarFianceImageActivity_MembersInjector(
      Provider<CarFianceImagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarFianceImageActivity> create(
      Provider<CarFianceImagePresenter> mPresenterProvider) {
    return new CarFianceImageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarFianceImageActivity instance) {
    // Each call takes mPresenterProvider.get() and hands it to
    // BaseActivity_MembersInjector.injectMPresenter. Whether the presenter is shared or new
    // depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
