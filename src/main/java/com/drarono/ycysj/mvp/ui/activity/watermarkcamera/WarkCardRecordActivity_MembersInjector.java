/*
 * Supplies a WarkCardRecordActivity with its presenter: create wraps a presenter Provider, and
 * each injectMembers call asks that provider for a presenter and passes it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.drarono.ycysj.mvp.ui.activity.watermarkcamera;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.WarkCardRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WarkCardRecordActivity_MembersInjector implements MembersInjector<WarkCardRecordActivity> {
  private final Provider<WarkCardRecordPresenter> mPresenterProvider;

  public WarkCardRecordActivity_MembersInjector(
      Provider<WarkCardRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WarkCardRecordActivity> create(
      Provider<WarkCardRecordPresenter> mPresenterProvider) {
    return new WarkCardRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WarkCardRecordActivity instance) {
    // Each call runs get() again; whether the same presenter comes back depends on the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
