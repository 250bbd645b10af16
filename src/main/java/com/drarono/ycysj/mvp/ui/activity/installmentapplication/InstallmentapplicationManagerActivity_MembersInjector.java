/*
 * Injects the presenter into an InstallmentapplicationManagerActivity for Dagger. create or the
 * constructor captures a presenter provider, and each injectMembers call takes one presenter from
 * it and passes the assignment to the base activity's injector.
 */
package com.drarono.ycysj.mvp.ui.activity.installmentapplication;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.InstallmentapplicationManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstallmentapplicationManagerActivity_MembersInjector implements MembersInjector<InstallmentapplicationManagerActivity> {
  private final Provider<InstallmentapplicationManagerPresenter> mPresenterProvider;

  public InstallmentapplicationManagerActivity_MembersInjector(
      Provider<InstallmentapplicationManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InstallmentapplicationManagerActivity> create(
      Provider<InstallmentapplicationManagerPresenter> mPresenterProvider) {
    return new InstallmentapplicationManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InstallmentapplicationManagerActivity instance) {
    // Calls get() on every injection, so each activity instance receives whatever the provider
    // yields at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
