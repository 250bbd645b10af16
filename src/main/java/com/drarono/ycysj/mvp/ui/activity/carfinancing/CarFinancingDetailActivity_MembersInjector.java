/*
 * Hands CarFinancingDetailActivity its presenter during injection. injectMembers asks the provider
 * for a CarFinancingDetailPresenter on every call and passes it to the base activity's presenter
 * setter. create only wraps the constructor.
 */
package com.drarono.ycysj.mvp.ui.activity.carfinancing;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.CarFinancingDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarFinancingDetailActivity_MembersInjector implements MembersInjector<CarFinancingDetailActivity> {
  private final Provider<CarFinancingDetailPresenter> mPresenterProvider;

  public CarFinancingDetailActivity_MembersInjector(
      Provider<CarFinancingDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarFinancingDetailActivity> create(
      Provider<CarFinancingDetailPresenter> mPresenterProvider) {
    return new CarFinancingDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarFinancingDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
