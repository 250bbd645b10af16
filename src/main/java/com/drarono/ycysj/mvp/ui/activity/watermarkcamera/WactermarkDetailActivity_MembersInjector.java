/*
 * Injects WactermarkDetailActivity's presenter: injectMembers asks the provider for an instance
 * and hands it to BaseActivity_MembersInjector.injectMPresenter, which sets mPresenter on the
 * activity.
 */
package com.drarono.ycysj.mvp.ui.activity.watermarkcamera;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.WactermarkDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WactermarkDetailActivity_MembersInjector implements MembersInjector<WactermarkDetailActivity> {
  /**
   * The provider is kept instead of a presenter, so the instance is resolved on each injectMembers
   * call.
   */
  private final Provider<WactermarkDetailPresenter> mPresenterProvider;

  public WactermarkDetailActivity_MembersInjector(
      Provider<WactermarkDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WactermarkDetailActivity> create(
      Provider<WactermarkDetailPresenter> mPresenterProvider) {
    return new WactermarkDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WactermarkDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
