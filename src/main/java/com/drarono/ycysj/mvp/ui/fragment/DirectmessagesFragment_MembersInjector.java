/*
 * Dagger injector for DirectmessagesFragment. injectMembers takes a presenter from the provider
 * and hands it to the base fragment's injector to store as mPresenter.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.drarono.ycysj.mvp.presenter.DirectmessagesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DirectmessagesFragment_MembersInjector implements MembersInjector<DirectmessagesFragment> {
  // Asked for a presenter once per injectMembers call.
  private final Provider<DirectmessagesPresenter> mPresenterProvider;

  public DirectmessagesFragment_MembersInjector(
      Provider<DirectmessagesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  // Static factory with the same effect as the constructor.
  public static MembersInjector<DirectmessagesFragment> create(
      Provider<DirectmessagesPresenter> mPresenterProvider) {
    return new DirectmessagesFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DirectmessagesFragment instance) {
    // Whether each call yields a new presenter depends on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
