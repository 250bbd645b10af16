/*
 * Injects a presenter into ShowPhotoActivity. create wraps the presenter provider, and each
 * injectMembers call fetches one ShowPhotoPresenter from it and passes it to the base activity
 * injector, which sets the activity's presenter field.
 */
package com.drarono.ycysj.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.ShowPhotoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowPhotoActivity_MembersInjector implements MembersInjector<ShowPhotoActivity> {
  private final Provider<ShowPhotoPresenter> mPresenterProvider;

  public ShowPhotoActivity_MembersInjector(Provider<ShowPhotoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShowPhotoActivity> create(
      Provider<ShowPhotoPresenter> mPresenterProvider) {
    return new ShowPhotoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShowPhotoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
