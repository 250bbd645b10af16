/*
 * Supplies TongDunActivity's presenter for Dagger: the create factory wraps a presenter provider,
 * and injectMembers stores the provided presenter through the base activity's injector.
 */
package com.drarono.ycysj.mvp.ui.activity.order;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.TongDunPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TongDunActivity_MembersInjector implements MembersInjector<TongDunActivity> {
  private final Provider<TongDunPresenter> mPresenterProvider;

  public TongDunActivity_MembersInjector(Provider<TongDunPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TongDunActivity> create(
      Provider<TongDunPresenter> mPresenterProvider) {
    return new TongDunActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TongDunActivity instance) {
    // Each call asks the provider again, so whether a fresh presenter is produced depends on how
    // that provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
