/*
 * Fills the presenter field of CheckPersonListActivity when Dagger injects it. The value comes
 * from a Provider held from construction and is passed to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.drarono.ycysj.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.CheckPersonListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckPersonListActivity_MembersInjector implements MembersInjector<CheckPersonListActivity> {
  private final Provider<CheckPersonListPresenter> mPresenterProvider;

  public CheckPersonListActivity_MembersInjector(
      Provider<CheckPersonListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CheckPersonListActivity> create(
      Provider<CheckPersonListPresenter> mPresenterProvider) {
    return new CheckPersonListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CheckPersonListActivity instance) {
    // A presenter is fetched from the provider on each call; whether it is a new instance depends
    // on how that provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
