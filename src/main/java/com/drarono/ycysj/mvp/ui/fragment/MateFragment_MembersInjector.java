/*
 * Sets the presenter on a MateFragment. injectMembers asks the provider for a MatePresenter on
 * each call and passes it to the base fragment's injector, which assigns mPresenter.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.drarono.ycysj.mvp.presenter.MatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MateFragment_MembersInjector implements MembersInjector<MateFragment> {
  private final Provider<MatePresenter> mPresenterProvider;

  public MateFragment_MembersInjector(Provider<MatePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MateFragment> create(Provider<MatePresenter> mPresenterProvider) {
    return new MateFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MateFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
