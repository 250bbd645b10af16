/*
 * Supplies a StaginginformationFragment with its presenter. Each injectMembers call takes the
 * provider's current value and passes it with the fragment to
 * BaseFragment_MembersInjector.injectMPresenter. The static create factory is equivalent to
 * calling the public constructor.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.drarono.ycysj.mvp.presenter.StaginginformationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StaginginformationFragment_MembersInjector implements MembersInjector<StaginginformationFragment> {
  private final Provider<StaginginformationPresenter> mPresenterProvider;

  public StaginginformationFragment_MembersInjector(Provider<StaginginformationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StaginginformationFragment> create(
      Provider<StaginginformationPresenter> mPresenterProvider) {
    return new StaginginformationFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StaginginformationFragment instance) {
    // The presenter is resolved per call, so each injected fragment receives whatever the provider
    // returns at that moment, whether a shared instance or a new one.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
