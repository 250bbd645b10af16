/*
 * Gives a VersionListActivity its presenter: each injectMembers call asks the provider for a
 * VersionListPresenter and hands it to BaseActivity_MembersInjector, which sets the base
 * activity's presenter field. create is a static factory with the same effect as the constructor.
 */
package com.drarono.ycysj.mvp.ui.activity.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.VersionListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VersionListActivity_MembersInjector implements MembersInjector<VersionListActivity> {
  private final Provider<VersionListPresenter> mPresenterProvider;

  public VersionListActivity_MembersInjector(
      Provider<VersionListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VersionListActivity> create(
      Provider<VersionListPresenter> mPresenterProvider) {
    return new VersionListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VersionListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
