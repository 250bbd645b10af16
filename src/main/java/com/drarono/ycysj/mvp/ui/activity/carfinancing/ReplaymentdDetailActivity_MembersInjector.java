/*
 * Dagger MembersInjector that fills the presenter field of a ReplaymentdDetailActivity. It keeps a
 * Provider and, on each injectMembers call, takes one presenter from it and passes it to the base
 * activity's injector to assign.
 */
package com.drarono.ycysj.mvp.ui.activity.carfinancing;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.ReplaymentdDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReplaymentdDetailActivity_MembersInjector implements MembersInjector<ReplaymentdDetailActivity> {
  private final Provider<ReplaymentdDetailPresenter> mPresenterProvider;

  public ReplaymentdDetailActivity_MembersInjector(
      Provider<ReplaymentdDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that just wraps the given provider.
   */
  public static MembersInjector<ReplaymentdDetailActivity> create(
      Provider<ReplaymentdDetailPresenter> mPresenterProvider) {
    return new ReplaymentdDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReplaymentdDetailActivity instance) {
    // get() is called once per injected instance, so the provider's binding decides whether
    // instances share a presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
