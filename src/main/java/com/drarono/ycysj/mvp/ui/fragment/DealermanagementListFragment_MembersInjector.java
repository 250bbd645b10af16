/*
 * Dagger members injector for the dealer list fragment. It keeps a presenter provider, and on each
 * injectMembers call it passes a presenter from that provider to the base fragment's injector,
 * which sets the presenter field.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.drarono.ycysj.mvp.presenter.DealermanagementListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealermanagementListFragment_MembersInjector implements MembersInjector<DealermanagementListFragment> {
  private final Provider<DealermanagementListPresenter> mPresenterProvider;

  public DealermanagementListFragment_MembersInjector(
      Provider<DealermanagementListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DealermanagementListFragment> create(
      Provider<DealermanagementListPresenter> mPresenterProvider) {
    return new DealermanagementListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DealermanagementListFragment instance) {
    // Each injection calls get() on the provider, so the scope of the presenter binding decides
    // whether instances are shared.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
