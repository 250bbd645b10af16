/*
 * Dagger members injector for MianQianListActivity: create() wraps a presenter provider. On each
 * call, injectMembers asks that provider for a presenter and passes it to the base activity's
 * injectMPresenter, which sets mPresenter. Whether repeated injections share one presenter depends
 * on how the provider is scoped.
 */
package com.drarono.ycysj.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.MianQianListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MianQianListActivity_MembersInjector implements MembersInjector<MianQianListActivity> {
  private final Provider<MianQianListPresenter> mPresenterProvider;

  public MianQianListActivity_MembersInjector(Provider<MianQianListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MianQianListActivity> create(
      Provider<MianQianListPresenter> mPresenterProvider) {
    return new MianQianListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MianQianListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
