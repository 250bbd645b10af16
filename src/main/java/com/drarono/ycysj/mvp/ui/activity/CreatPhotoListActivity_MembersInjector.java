/*
 * Fills the presenter field of CreatPhotoListActivity when Dagger injects it. The presenter comes
 * from the Provider passed in at construction and is assigned through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.drarono.ycysj.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.CreatPhotoListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatPhotoListActivity_MembersInjector implements MembersInjector<CreatPhotoListActivity> {
  private final Provider<CreatPhotoListPresenter> mPresenterProvider;

  public CreatPhotoListActivity_MembersInjector(
      Provider<CreatPhotoListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreatPhotoListActivity> create(
      Provider<CreatPhotoListPresenter> mPresenterProvider) {
    return new CreatPhotoListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreatPhotoListActivity instance) {
    // A presenter is fetched from the provider on each call; whether it is a new instance depends
    // on how that provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
