/*
 * Gives a CarManFragment its CarManPresenter. The provider passed to create is stored, and each
 * injectMembers call takes one presenter from it and stores it in the fragment's base-class
 * presenter field.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.drarono.ycysj.mvp.presenter.CarManPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarManFragment_MembersInjector implements MembersInjector<CarManFragment> {
  private final Provider<CarManPresenter> mPresenterProvider;

  public CarManFragment_MembersInjector(Provider<CarManPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarManFragment> create(
      Provider<CarManPresenter> mPresenterProvider) {
    return new CarManFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarManFragment instance) {
    // Calls get once per injection, so injecting the same fragment twice replaces the earlier
    // presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
