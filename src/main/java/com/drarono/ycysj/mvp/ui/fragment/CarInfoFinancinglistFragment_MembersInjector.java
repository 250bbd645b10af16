/*
 * Supplies a CarInfoFinancinglistFragment with its presenter. The static create method wraps a
 * presenter provider, and injectMembers asks that provider for a presenter and stores it in the
 * fragment's base-class field.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.drarono.ycysj.mvp.presenter.CarInfoFinancinglistPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarInfoFinancinglistFragment_MembersInjector implements MembersInjector<CarInfoFinancinglistFragment> {
  /**
   * Queried on every injection; whether the same presenter comes back depends on how the provider
   * is bound.
   */
  private final Provider<CarInfoFinancinglistPresenter> mPresenterProvider;

  public CarInfoFinancinglistFragment_MembersInjector(
      Provider<CarInfoFinancinglistPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarInfoFinancinglistFragment> create(
      Provider<CarInfoFinancinglistPresenter> mPresenterProvider) {
    return new CarInfoFinancinglistFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarInfoFinancinglistFragment instance) {
    // The presenter goes through the base fragment's injector, since the field belongs to the base
    // class and not to this fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
