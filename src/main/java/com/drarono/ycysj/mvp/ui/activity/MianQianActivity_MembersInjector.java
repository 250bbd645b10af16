/*
 * Supplies MianQianActivity with its presenter. injectMembers takes a value from the provider and
 * sets it through the base activity's injector whenever the component injects the activity.
 */
package com.drarono.ycysj.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.MianQianPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MianQianActivity_MembersInjector
    implements MembersInjector<MianQianActivity> {
  private final Provider<MianQianPresenter> mPresenterProvider;

  public MianQianActivity_MembersInjector(Provider<MianQianPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MianQianActivity> create(
      Provider<MianQianPresenter> mPresenterProvider) {
    return new MianQianActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MianQianActivity instance) {
    // The provider is read once for each injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
