/*
 * Supplies ICBCSignActivity with its presenter. The component's inject call reaches injectMembers,
 * which takes a presenter from the provider and sets it through the base activity's injector.
 */
package com.drarono.ycysj.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.ICBCSignPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ICBCSignActivity_MembersInjector
    implements MembersInjector<ICBCSignActivity> {
  private final Provider<ICBCSignPresenter> mPresenterProvider;

  public ICBCSignActivity_MembersInjector(Provider<ICBCSignPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ICBCSignActivity> create(
      Provider<ICBCSignPresenter> mPresenterProvider) {
    return new ICBCSignActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ICBCSignActivity instance) {
    // The provider is read once for each injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
