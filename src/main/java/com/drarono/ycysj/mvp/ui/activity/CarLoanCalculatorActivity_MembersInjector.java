/*
 * Dagger members injector for CarLoanCalculatorActivity. It holds a presenter provider and, when
 * injectMembers runs, passes a presenter obtained from it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.drarono.ycysj.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.CarLoanCalculatorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarLoanCalculatorActivity_MembersInjector implements MembersInjector<CarLoanCalculatorActivity> {
  private final Provider<CarLoanCalculatorPresenter> mPresenterProvider;

  public CarLoanCalculatorActivity_MembersInjector(
      Provider<CarLoanCalculatorPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarLoanCalculatorActivity> create(
      Provider<CarLoanCalculatorPresenter> mPresenterProvider) {
    return new CarLoanCalculatorActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarLoanCalculatorActivity instance) {
    // The provider is queried each time an activity is injected, so whether presenters are shared
    // depends on the provider's binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
