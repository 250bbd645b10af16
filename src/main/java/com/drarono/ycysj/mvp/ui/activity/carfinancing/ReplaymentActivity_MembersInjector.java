/*
 * Dagger members injector for ReplaymentActivity. create stores a presenter provider, and each
 * injectMembers call obtains one presenter from it. It hands that presenter to the base activity
 * injector, which assigns the activity's presenter field.
 */
package com.drarono.ycysj.mvp.ui.activity.carfinancing;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.ReplaymentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReplaymentActivity_MembersInjector implements MembersInjector<ReplaymentActivity> {
  private final Provider<ReplaymentPresenter> mPresenterProvider;

  public ReplaymentActivity_MembersInjector(Provider<ReplaymentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReplaymentActivity> create(
      Provider<ReplaymentPresenter> mPresenterProvider) {
    return new ReplaymentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReplaymentActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
