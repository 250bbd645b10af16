/*
 * Dagger members injector for the list fragment. Each injectMembers call asks the provider for a
 * presenter and passes it to the base fragment's injector, which sets mPresenter. create is a
 * static factory for this injector.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.drarono.ycysj.mvp.presenter.InstallmentSheltersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstallmentSheltersListFragment_MembersInjector
    implements MembersInjector<InstallmentSheltersListFragment> {
  private final Provider<InstallmentSheltersPresenter> mPresenterProvider;

  public InstallmentSheltersListFragment_MembersInjector(
      Provider<InstallmentSheltersPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InstallmentSheltersListFragment> create(
      Provider<InstallmentSheltersPresenter> mPresenterProvider) {
    return new InstallmentSheltersListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InstallmentSheltersListFragment instance) {
    // Whether repeated injections share one presenter depends on the provider's scope, not on this
    // class.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
