/*
 * Supplies a MaintenanceRecoreDetailActivity with its presenter. The provider passed to the
 * constructor or to create is stored, and each injectMembers call takes a presenter from it and
 * hands it to the base activity's presenter injection.
 */
package com.drarono.ycysj.mvp.ui.activity.jzg;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.MaintenanceRecoreDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaintenanceRecoreDetailActivity_MembersInjector implements MembersInjector<MaintenanceRecoreDetailActivity> {
  private final Provider<MaintenanceRecoreDetailPresenter> mPresenterProvider;

  public MaintenanceRecoreDetailActivity_MembersInjector(
      Provider<MaintenanceRecoreDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MaintenanceRecoreDetailActivity> create(
      Provider<MaintenanceRecoreDetailPresenter> mPresenterProvider) {
    return new MaintenanceRecoreDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MaintenanceRecoreDetailActivity instance) {
    // The provider is asked at injection time, so whether repeated injections share one presenter
    // depends only on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
