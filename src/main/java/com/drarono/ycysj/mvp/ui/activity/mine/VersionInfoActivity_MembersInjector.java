/*
 * Gives a VersionInfoActivity its presenter: each injectMembers call asks the provider for a
 * VersionInfoPresenter and hands it to BaseActivity_MembersInjector, which sets the base
 * activity's presenter field. create is a static factory with the same effect as the constructor.
 */
package com.drarono.ycysj.mvp.ui.activity.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.VersionInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VersionInfoActivity_MembersInjector implements MembersInjector<VersionInfoActivity> {
  private final Provider<VersionInfoPresenter> mPresenterProvider;

  public VersionInfoActivity_MembersInjector(Provider<VersionInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VersionInfoActivity> create(
      Provider<VersionInfoPresenter> mPresenterProvider) {
    return new VersionInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VersionInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
