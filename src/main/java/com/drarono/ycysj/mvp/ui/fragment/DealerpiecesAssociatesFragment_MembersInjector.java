/*
 * Supplies a DealerpiecesAssociatesFragment with its presenter. create wraps a provider, and each
 * injectMembers call takes one presenter from it and passes that presenter, with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.drarono.ycysj.mvp.presenter.DealerpiecesAssociatesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealerpiecesAssociatesFragment_MembersInjector implements MembersInjector<DealerpiecesAssociatesFragment> {
  private final Provider<DealerpiecesAssociatesPresenter> mPresenterProvider;

  public DealerpiecesAssociatesFragment_MembersInjector(
      Provider<DealerpiecesAssociatesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DealerpiecesAssociatesFragment> create(
      Provider<DealerpiecesAssociatesPresenter> mPresenterProvider) {
    return new DealerpiecesAssociatesFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DealerpiecesAssociatesFragment instance) {
    // get runs on every call, so whether fragments share a presenter depends on how the provider
    // is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
