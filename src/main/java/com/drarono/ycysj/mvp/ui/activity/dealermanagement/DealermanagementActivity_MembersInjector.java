/*
 * Supplies the activity's presenter through Dagger. Each injectMembers call asks the stored
 * provider for a DealermanagementPresenter and passes it to the base activity's presenter
 * injector.
 */
package com.drarono.ycysj.mvp.ui.activity.dealermanagement;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.DealermanagementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealermanagementActivity_MembersInjector implements MembersInjector<DealermanagementActivity> {
  private final Provider<DealermanagementPresenter> mPresenterProvider;

  public DealermanagementActivity_MembersInjector(Provider<DealermanagementPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DealermanagementActivity> create(Provider<DealermanagementPresenter> mPresenterProvider) {
    return new DealermanagementActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DealermanagementActivity instance) {
    // Calls get() on every injection. Whether that returns a new presenter depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
