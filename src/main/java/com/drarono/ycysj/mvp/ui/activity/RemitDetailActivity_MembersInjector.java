/*
 * Supplies RemitDetailActivity with its presenter. create wraps a provider, and each injectMembers
 * call takes one presenter from it and passes it to the base activity's presenter setter.
 */
package com.drarono.ycysj.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.RemitDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemitDetailActivity_MembersInjector implements MembersInjector<RemitDetailActivity> {
  private final Provider<RemitDetailPresenter> mPresenterProvider;

  public RemitDetailActivity_MembersInjector(Provider<RemitDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RemitDetailActivity> create(
      Provider<RemitDetailPresenter> mPresenterProvider) {
    return new RemitDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RemitDetailActivity instance) {
    // Whether two injections share one presenter depends on the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
