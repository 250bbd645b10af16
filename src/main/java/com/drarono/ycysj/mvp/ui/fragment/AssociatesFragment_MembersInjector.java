/*
 * Puts an AssociatesPresenter into an AssociatesFragment by asking the provider for an instance on
 * each call to injectMembers. It delegates the field assignment to the base fragment injector, so
 * the presenter lands in the field that the base fragment class declares.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.drarono.ycysj.mvp.presenter.AssociatesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssociatesFragment_MembersInjector implements MembersInjector<AssociatesFragment> {
  private final Provider<AssociatesPresenter> mPresenterProvider;

  public AssociatesFragment_MembersInjector(Provider<AssociatesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that wraps the same provider, equivalent to calling the constructor.
   */
  public static MembersInjector<AssociatesFragment> create(
      Provider<AssociatesPresenter> mPresenterProvider) {
    return new AssociatesFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AssociatesFragment instance) {
    // The provider is queried on each injection, so whether instances are shared depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
