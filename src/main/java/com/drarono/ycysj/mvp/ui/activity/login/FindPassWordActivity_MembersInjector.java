/*
 * Supplies the activity's presenter. injectMembers asks the provider for a FindPassWordPresenter
 * and hands it to the base activity's injector, which stores it as mPresenter.
 */
package com.drarono.ycysj.mvp.ui.activity.login;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.FindPassWordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindPassWordActivity_MembersInjector implements MembersInjector<FindPassWordActivity> {
  private final Provider<FindPassWordPresenter> mPresenterProvider;

  public FindPassWordActivity_MembersInjector(Provider<FindPassWordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FindPassWordActivity> create(
      Provider<FindPassWordPresenter> mPresenterProvider) {
    return new FindPassWordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FindPassWordActivity instance) {
    // get() is called on every injection, so the provider's scope decides whether separate
    // activities share one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
