/*
 * Supplies RemitApplyActivityActivity with its presenter. create wraps a provider, and each
 * injectMembers call takes one presenter from that provider and passes it to the base activity's
 * presenter setter.
 */
package com.drarono.ycysj.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.RemitApplyActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemitApplyActivityActivity_MembersInjector implements MembersInjector<RemitApplyActivityActivity> {
  private final Provider<RemitApplyActivityPresenter> mPresenterProvider;

  public RemitApplyActivityActivity_MembersInjector(
      Provider<RemitApplyActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RemitApplyActivityActivity> create(
      Provider<RemitApplyActivityPresenter> mPresenterProvider) {
    return new RemitApplyActivityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RemitApplyActivityActivity instance) {
    // The provider decides whether repeated injections share one presenter instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
