/*
 * Supplies a ReplaymentlistFragment with its presenter. Each injectMembers call takes the
 * provider's current value and hands it with the fragment to
 * BaseFragment_MembersInjector.injectMPresenter. The static create factory and the public
 * constructor build the same object.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.drarono.ycysj.mvp.presenter.ReplaymentlistPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReplaymentlistFragment_MembersInjector implements MembersInjector<ReplaymentlistFragment> {
  // Queried on each injectMembers call rather than at construction, so the presenter is resolved
  // at injection time.
  private final Provider<ReplaymentlistPresenter> mPresenterProvider;

  public ReplaymentlistFragment_MembersInjector(Provider<ReplaymentlistPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReplaymentlistFragment> create(
      Provider<ReplaymentlistPresenter> mPresenterProvider) {
    return new ReplaymentlistFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReplaymentlistFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
