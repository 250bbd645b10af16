/*
 * Hands SecondCarEvaluationActivity its presenter for Dagger. injectMembers takes a presenter from
 * the stored provider and passes it to the base activity's injector, which assigns mPresenter.
 */
package com.drarono.ycysj.mvp.ui.activity.jzg;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.SecondCarEvaluationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecondCarEvaluationActivity_MembersInjector implements MembersInjector<SecondCarEvaluationActivity> {
  private final Provider<SecondCarEvaluationPresenter> mPresenterProvider;

  public SecondCarEvaluationActivity_MembersInjector(
      Provider<SecondCarEvaluationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SecondCarEvaluationActivity> create(
      Provider<SecondCarEvaluationPresenter> mPresenterProvider) {
    return new SecondCarEvaluationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SecondCarEvaluationActivity instance) {
    // provider.get() runs on every injection; whether it returns a new presenter depends on how
    // the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
