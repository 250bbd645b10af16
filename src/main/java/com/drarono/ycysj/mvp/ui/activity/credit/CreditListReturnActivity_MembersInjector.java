/*
 * Hands the activity its presenter: create or the constructor stores a provider, and each
 * injectMembers call takes one presenter from it and sets it on the activity through the base
 * activity's injector.
 */
package com.drarono.ycysj.mvp.ui.activity.credit;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.CreditListReturnPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditListReturnActivity_MembersInjector implements MembersInjector<CreditListReturnActivity> {
  private final Provider<CreditListReturnPresenter> mPresenterProvider;

  public CreditListReturnActivity_MembersInjector(
      Provider<CreditListReturnPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreditListReturnActivity> create(
      Provider<CreditListReturnPresenter> mPresenterProvider) {
    return new CreditListReturnActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreditListReturnActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
