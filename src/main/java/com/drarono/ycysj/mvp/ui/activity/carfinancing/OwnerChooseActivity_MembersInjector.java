/*
 * Dagger members injector that gives OwnerChooseActivity its presenter. create wraps a presenter
 * provider, and each injectMembers call takes one presenter from that provider. It passes that
 * presenter to the base activity injector, which sets the activity's presenter field.
 */
package com.drarono.ycysj.mvp.ui.activity.carfinancing;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.OwnerChoosePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OwnerChooseActivity_MembersInjector implements MembersInjector<OwnerChooseActivity> {
  private final Provider<OwnerChoosePresenter> mPresenterProvider;

  public OwnerChooseActivity_MembersInjector(Provider<OwnerChoosePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OwnerChooseActivity> create(
      Provider<OwnerChoosePresenter> mPresenterProvider) {
    return new OwnerChooseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OwnerChooseActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
