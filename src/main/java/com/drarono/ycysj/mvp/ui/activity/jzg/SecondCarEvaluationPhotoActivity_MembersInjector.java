/*
 * Hands SecondCarEvaluationPhotoActivity its SecondCarEvaluationPhotoPresenter for Dagger.
 * injectMembers asks the stored provider for a presenter each time it is called and passes it to
 * the base activity's injector, which assigns the activity's mPresenter field.
 */
package com.drarono.ycysj.mvp.ui.activity.jzg;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.SecondCarEvaluationPhotoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecondCarEvaluationPhotoActivity_MembersInjector implements MembersInjector<SecondCarEvaluationPhotoActivity> {
  private final Provider<SecondCarEvaluationPhotoPresenter> mPresenterProvider;

  public SecondCarEvaluationPhotoActivity_MembersInjector(
      Provider<SecondCarEvaluationPhotoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SecondCarEvaluationPhotoActivity> create(
      Provider<SecondCarEvaluationPhotoPresenter> mPresenterProvider) {
    return new SecondCarEvaluationPhotoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SecondCarEvaluationPhotoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
