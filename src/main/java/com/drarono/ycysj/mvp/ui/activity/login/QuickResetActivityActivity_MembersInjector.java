/*
 * Supplies QuickResetActivityActivity's presenter for Dagger: injectMembers takes one presenter
 * from the provider and passes it to BaseActivity_MembersInjector.injectMPresenter, which sets the
 * activity's presenter field. Whether repeated injections share an instance depends on the
 * provider's scope, not on this class.
 */
package com.drarono.ycysj.mvp.ui.activity.login;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.QuickResetActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuickResetActivityActivity_MembersInjector implements MembersInjector<QuickResetActivityActivity> {
  private final Provider<QuickResetActivityPresenter> mPresenterProvider;

  public QuickResetActivityActivity_MembersInjector(
      Provider<QuickResetActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QuickResetActivityActivity> create(
      Provider<QuickResetActivityPresenter> mPresenterProvider) {
    return new QuickResetActivityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QuickResetActivityActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
