/*
 * Injects a DealerpiecesBuyCarFragment. The provider given to create or to the constructor is
 * kept, and each injectMembers call fetches one DealerpiecesBuyCarPresenter from it and passes it,
 * with the fragment, to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.drarono.ycysj.mvp.presenter.DealerpiecesBuyCarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealerpiecesBuyCarFragment_MembersInjector implements MembersInjector<DealerpiecesBuyCarFragment> {
  private final Provider<DealerpiecesBuyCarPresenter> mPresenterProvider;

  public DealerpiecesBuyCarFragment_MembersInjector(
      Provider<DealerpiecesBuyCarPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DealerpiecesBuyCarFragment> create(
      Provider<DealerpiecesBuyCarPresenter> mPresenterProvider) {
    return new DealerpiecesBuyCarFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DealerpiecesBuyCarFragment instance) {
    // Calling injectMembers again asks the provider again, and the provider's scope decides
    // whether that yields a new presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
