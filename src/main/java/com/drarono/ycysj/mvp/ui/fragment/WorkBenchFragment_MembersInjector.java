/*
 * Dagger members injector for WorkBenchFragment: it holds a provider of WorkBenchPresenter and, on
 * each injectMembers call, takes one presenter from it and sets it as the fragment's mPresenter.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.drarono.ycysj.mvp.presenter.WorkBenchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkBenchFragment_MembersInjector implements MembersInjector<WorkBenchFragment> {
  private final Provider<WorkBenchPresenter> mPresenterProvider;

  public WorkBenchFragment_MembersInjector(Provider<WorkBenchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WorkBenchFragment> create(
      Provider<WorkBenchPresenter> mPresenterProvider) {
    return new WorkBenchFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WorkBenchFragment instance) {
    // Delegates to the base fragment's injector, which sets the field inherited by
    // WorkBenchFragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
