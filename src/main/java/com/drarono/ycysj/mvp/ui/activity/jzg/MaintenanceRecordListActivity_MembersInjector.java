/*
 * Supplies a MaintenanceRecordListActivity with its presenter. The injector keeps a presenter
 * provider, and each injectMembers call asks that provider for a presenter and passes it to
 * BaseActivity_MembersInjector.injectMPresenter, which sets it on the activity.
 */
package com.drarono.ycysj.mvp.ui.activity.jzg;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.MaintenanceRecordListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaintenanceRecordListActivity_MembersInjector implements MembersInjector<MaintenanceRecordListActivity> {
  private final Provider<MaintenanceRecordListPresenter> mPresenterProvider;

  public MaintenanceRecordListActivity_MembersInjector(
      Provider<MaintenanceRecordListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MaintenanceRecordListActivity> create(
      Provider<MaintenanceRecordListPresenter> mPresenterProvider) {
    return new MaintenanceRecordListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MaintenanceRecordListActivity instance) {
    // The presenter is fetched from the provider at injection time, not in the constructor, so the
    // provider's own scoping decides whether instances are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
