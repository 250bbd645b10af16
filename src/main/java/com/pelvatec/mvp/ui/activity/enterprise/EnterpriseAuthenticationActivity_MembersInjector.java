/*
 * Supplies an EnterpriseAuthenticationActivity with its presenter: create wraps a presenter
 * provider, and injectMembers takes one presenter from it and passes it to the base activity's
 * injector, which sets mPresenter.
 */
package com.pelvatec.mvp.ui.activity.enterprise;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelvatec.mvp.presenter.EnterpriseAuthenticationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterpriseAuthenticationActivity_MembersInjector implements MembersInjector<EnterpriseAuthenticationActivity> {
  private final Provider<EnterpriseAuthenticationPresenter> mPresenterProvider;

  public EnterpriseAuthenticationActivity_MembersInjector(
      Provider<EnterpriseAuthenticationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EnterpriseAuthenticationActivity> create(
      Provider<EnterpriseAuthenticationPresenter> mPresenterProvider) {
    return new EnterpriseAuthenticationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EnterpriseAuthenticationActivity instance) {
    // The provider is asked again on every injection, so whether instances share one presenter
    // depends on how that provider was bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
