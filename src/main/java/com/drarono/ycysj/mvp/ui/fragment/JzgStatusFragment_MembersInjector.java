/*
 * Sets the presenter on a JzgStatusFragment. injectMembers asks the provider for a
 * JzgStatusPresenter and hands it to the base fragment's injector, which assigns mPresenter.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.drarono.ycysj.mvp.presenter.JzgStatusPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JzgStatusFragment_MembersInjector implements MembersInjector<JzgStatusFragment> {
  private final Provider<JzgStatusPresenter> mPresenterProvider;

  public JzgStatusFragment_MembersInjector(Provider<JzgStatusPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JzgStatusFragment> create(Provider<JzgStatusPresenter> mPresenterProvider) {
    return new JzgStatusFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JzgStatusFragment instance) {
    // Each call takes a fresh result from the provider, so the provider's scope decides whether
    // fragments share one presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
