/*
 * Gives a SuretyFragment its SuretyPresenter through Dagger's MembersInjector. injectMembers takes
 * a presenter from the stored Provider and passes it to the base-fragment injector, which sets
 * mPresenter.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.drarono.ycysj.mvp.presenter.SuretyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuretyFragment_MembersInjector implements MembersInjector<SuretyFragment> {
  private final Provider<SuretyPresenter> mPresenterProvider;

  public SuretyFragment_MembersInjector(Provider<SuretyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SuretyFragment> create(Provider<SuretyPresenter> mPresenterProvider) {
    return new SuretyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SuretyFragment instance) {
    // Calls get() on each injection and does not cache the result.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
