/*
 * Dagger members injector for CarFinancingListFragment: it holds a presenter provider and, on each
 * injectMembers call, takes a presenter from it and stores it in the fragment's mPresenter through
 * BaseFragment_MembersInjector.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.drarono.ycysj.mvp.presenter.CarFinancingListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CarFinancingListFragment_MembersInjector implements MembersInjector<CarFinancingListFragment> {
  private final Provider<CarFinancingListPresenter> mPresenterProvider;

  public CarFinancingListFragment_MembersInjector(
      Provider<CarFinancingListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarFinancingListFragment> create(
      Provider<CarFinancingListPresenter> mPresenterProvider) {
    return new CarFinancingListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarFinancingListFragment instance) {
    // get() runs once per injection; whether that yields a new or shared presenter depends on the
    // provider's binding.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
