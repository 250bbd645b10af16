/*
 * Supplies a JzgBackActivity's presenter: create wraps a Provider, and each injectMembers call
 * asks that Provider for a presenter and passes it, with the instance, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.drarono.ycysj.mvp.ui.activity.jzg;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.JzgBackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JzgBackActivity_MembersInjector implements MembersInjector<JzgBackActivity> {
  private final Provider<JzgBackPresenter> mPresenterProvider;

  public JzgBackActivity_MembersInjector(Provider<JzgBackPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JzgBackActivity> create(
      Provider<JzgBackPresenter> mPresenterProvider) {
    return new JzgBackActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JzgBackActivity instance) {
    // The Provider is asked again on every injection, so the scoping is decided by whatever built
    // the Provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
