/*
 * Injects a BuyersFragment's presenter: each injectMembers call takes a BuyersPresenter from the
 * stored provider and passes it to the base fragment injector, which assigns it.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.drarono.ycysj.mvp.presenter.BuyersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyersFragment_MembersInjector implements MembersInjector<BuyersFragment> {
  private final Provider<BuyersPresenter> mPresenterProvider;

  public BuyersFragment_MembersInjector(Provider<BuyersPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BuyersFragment> create(
      Provider<BuyersPresenter> mPresenterProvider) {
    return new BuyersFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BuyersFragment instance) {
    // get() runs on every injection, so whether fragments share a presenter depends on the
    // provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
