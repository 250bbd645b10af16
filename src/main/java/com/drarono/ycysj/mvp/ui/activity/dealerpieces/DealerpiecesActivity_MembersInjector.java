/*
 * Dagger members injector for DealerpiecesActivity that sets its presenter field by calling the
 * supplied provider once for each injectMembers call.
 */
package com.drarono.ycysj.mvp.ui.activity.dealerpieces;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.DealerpiecesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealerpiecesActivity_MembersInjector implements MembersInjector<DealerpiecesActivity> {
  private final Provider<DealerpiecesPresenter> mPresenterProvider;

  public DealerpiecesActivity_MembersInjector(
      Provider<DealerpiecesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DealerpiecesActivity> create(
      Provider<DealerpiecesPresenter> mPresenterProvider) {
    return new DealerpiecesActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DealerpiecesActivity instance) {
    // The provider's scope decides whether each injection gets a new presenter or a shared one.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
