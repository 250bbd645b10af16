/*
 * Supplies the fragment's presenter: it holds a provider and, on each injectMembers call, takes a
 * presenter from it and sets it through the base fragment's injection helper.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.drarono.ycysj.mvp.presenter.InstallmentProcessedListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstallmentProcessedListFragment_MembersInjector
    implements MembersInjector<InstallmentProcessedListFragment> {
  private final Provider<InstallmentProcessedListPresenter> mPresenterProvider;

  public InstallmentProcessedListFragment_MembersInjector(
      Provider<InstallmentProcessedListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InstallmentProcessedListFragment> create(
      Provider<InstallmentProcessedListPresenter> mPresenterProvider) {
    return new InstallmentProcessedListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InstallmentProcessedListFragment instance) {
    // Calls the provider once for each injection, so each injected fragment receives whatever
    // instance the provider returns.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
