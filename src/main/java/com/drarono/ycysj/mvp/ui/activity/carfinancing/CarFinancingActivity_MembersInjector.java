/*
 * Supplies CarFinancingActivity with its presenter. Each injectMembers call takes one
 * CarFinancingPresenter from the provider and passes it to the base activity's presenter setter.
 * This happens when the component injects the activity in setupActivityComponent.
 */
package com.drarono.ycysj.mvp.ui.activity.carfinancing;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.CarFinancingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarFinancingActivity_MembersInjector implements MembersInjector<CarFinancingActivity> {
  private final Provider<CarFinancingPresenter> mPresenterProvider;

  public CarFinancingActivity_MembersInjector(Provider<CarFinancingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarFinancingActivity> create(
      Provider<CarFinancingPresenter> mPresenterProvider) {
    return new CarFinancingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarFinancingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
