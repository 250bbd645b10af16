/*
 * Puts the presenter into SettingActivity. create wraps a Provider of settingPresenter, and each
 * injectMembers call takes one instance from it and passes it with the activity to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.drarono.ycysj.mvp.ui.activity.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.settingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<settingPresenter> mPresenterProvider;

  public SettingActivity_MembersInjector(Provider<settingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<settingPresenter> mPresenterProvider) {
    return new SettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
