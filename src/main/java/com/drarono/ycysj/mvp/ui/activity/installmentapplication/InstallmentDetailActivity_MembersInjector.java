/*
 * Injects the presenter into InstallmentDetailActivity for Dagger. injectMembers takes a presenter
 * from the provider and stores it through the base activity's injector, which is how mPresenter is
 * set before initData calls it.
 */
package com.drarono.ycysj.mvp.ui.activity.installmentapplication;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.InstallmentDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstallmentDetailActivity_MembersInjector implements MembersInjector<InstallmentDetailActivity> {
  private final Provider<InstallmentDetailPresenter> mPresenterProvider;

  public InstallmentDetailActivity_MembersInjector(
      Provider<InstallmentDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InstallmentDetailActivity> create(
      Provider<InstallmentDetailPresenter> mPresenterProvider) {
    return new InstallmentDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InstallmentDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
