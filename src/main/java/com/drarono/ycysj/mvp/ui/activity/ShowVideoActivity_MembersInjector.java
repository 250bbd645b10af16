/*
 * Injects ShowVideoActivity's presenter for Dagger. create wraps a presenter provider, and
 * injectMembers takes a value from it and passes it to the base activity's injector, which sets
 * the presenter field.
 */
package com.drarono.ycysj.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.ShowVideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowVideoActivity_MembersInjector implements MembersInjector<ShowVideoActivity> {
  private final Provider<ShowVideoPresenter> mPresenterProvider;

  public ShowVideoActivity_MembersInjector(Provider<ShowVideoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShowVideoActivity> create(
      Provider<ShowVideoPresenter> mPresenterProvider) {
    return new ShowVideoActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(ShowVideoActivity instance) {
    // The provider is queried on each call, so its scope decides whether activities share a
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
