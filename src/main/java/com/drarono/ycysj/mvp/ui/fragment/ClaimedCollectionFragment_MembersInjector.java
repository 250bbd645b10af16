/*
 * Gives ClaimedCollectionFragment its presenter: injectMembers pulls one
 * ClaimedCollectionPresenter from the stored Provider and passes it to
 * BaseFragment_MembersInjector.injectMPresenter, which sets the mPresenter field that every list
 * and claim call in the fragment goes through.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.drarono.ycysj.mvp.presenter.ClaimedCollectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClaimedCollectionFragment_MembersInjector implements MembersInjector<ClaimedCollectionFragment> {
  private final Provider<ClaimedCollectionPresenter> mPresenterProvider;

  public ClaimedCollectionFragment_MembersInjector(
      Provider<ClaimedCollectionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  // Static factory, equivalent to calling the constructor.
  public static MembersInjector<ClaimedCollectionFragment> create(
      Provider<ClaimedCollectionPresenter> mPresenterProvider) {
    return new ClaimedCollectionFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClaimedCollectionFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
