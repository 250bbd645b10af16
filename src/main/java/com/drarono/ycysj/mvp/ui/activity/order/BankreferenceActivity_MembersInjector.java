/*
 * Supplies BankreferenceActivity's presenter for Dagger. The static create factory builds the
 * injector, and injectMembers takes a presenter from the provider and assigns it through the base
 * activity's injector.
 */
package com.drarono.ycysj.mvp.ui.activity.order;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.BankreferencePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankreferenceActivity_MembersInjector implements MembersInjector<BankreferenceActivity> {
  private final Provider<BankreferencePresenter> mPresenterProvider;

  public BankreferenceActivity_MembersInjector(Provider<BankreferencePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BankreferenceActivity> create(
      Provider<BankreferencePresenter> mPresenterProvider) {
    return new BankreferenceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BankreferenceActivity instance) {
    // The presenter comes from mPresenterProvider at injection time, not when this injector is
    // constructed.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
