/*
 * Puts the presenter into ClearCatchActivityActivity. create wraps a Provider, and each
 * injectMembers call takes one instance from that provider and passes it with the activity to
 * BaseActivity_MembersInjector.injectMPresenter, so the provider decides whether instances are
 * shared.
 */
package com.drarono.ycysj.mvp.ui.activity.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.ClearCatchActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClearCatchActivityActivity_MembersInjector implements MembersInjector<ClearCatchActivityActivity> {
  private final Provider<ClearCatchActivityPresenter> mPresenterProvider;

  public ClearCatchActivityActivity_MembersInjector(
      Provider<ClearCatchActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClearCatchActivityActivity> create(
      Provider<ClearCatchActivityPresenter> mPresenterProvider) {
    return new ClearCatchActivityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClearCatchActivityActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
