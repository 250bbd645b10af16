/*
 * Supplies the activity's presenter: create wraps a provider, and injectMembers asks that provider
 * for a presenter on each call.
 */
package com.drarono.ycysj.mvp.ui.activity.carfinancing;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.GpsInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GpsInfoActivity_MembersInjector implements MembersInjector<GpsInfoActivity> {
  private final Provider<GpsInfoPresenter> mPresenterProvider;

  public GpsInfoActivity_MembersInjector(Provider<GpsInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GpsInfoActivity> create(
      Provider<GpsInfoPresenter> mPresenterProvider) {
    return new GpsInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GpsInfoActivity instance) {
    // Assigns the presenter through the base activity's injector, which stores it in mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
