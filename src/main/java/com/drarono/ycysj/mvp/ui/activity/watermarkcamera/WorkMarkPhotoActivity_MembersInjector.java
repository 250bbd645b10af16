/*
 * Injects the presenter into a WorkMarkPhotoActivity: the injector built by create holds the
 * presenter Provider, and injectMembers fetches one from it and hands it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.drarono.ycysj.mvp.ui.activity.watermarkcamera;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.WorkMarkPhotoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkMarkPhotoActivity_MembersInjector implements MembersInjector<WorkMarkPhotoActivity> {
  private final Provider<WorkMarkPhotoPresenter> mPresenterProvider;

  public WorkMarkPhotoActivity_MembersInjector(Provider<WorkMarkPhotoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WorkMarkPhotoActivity> create(
      Provider<WorkMarkPhotoPresenter> mPresenterProvider) {
    return new WorkMarkPhotoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WorkMarkPhotoActivity instance) {
    // The provider is read at injection time, not in the constructor, so building this injector
    // fetches no presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
