/*
 * Dagger injector for AssessmentnoticeActivity. It keeps the presenter provider passed to create
 * or the constructor and, on each injectMembers call, gets a presenter and sets it through the
 * base activity's injector.
 */
package com.drarono.ycysj.mvp.ui.activity.jzg;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.AssessmentnoticePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssessmentnoticeActivity_MembersInjector implements MembersInjector<AssessmentnoticeActivity> {
  private final Provider<AssessmentnoticePresenter> mPresenterProvider;

  public AssessmentnoticeActivity_MembersInjector(
      Provider<AssessmentnoticePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AssessmentnoticeActivity> create(
      Provider<AssessmentnoticePresenter> mPresenterProvider) {
    return new AssessmentnoticeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AssessmentnoticeActivity instance) {
    // get() runs per injection, so the presenter comes from the provider at the moment this
    // activity is injected.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
