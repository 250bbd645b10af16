/*
 * Hands the activity its presenter: each injectMembers call takes one presenter from the provider
 * and passes it to the base activity's mPresenter injector.
 */
package com.drarono.ycysj.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.PiccCreditManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PiccCreditManagerActivity_MembersInjector implements MembersInjector<PiccCreditManagerActivity> {
  private final Provider<PiccCreditManagerPresenter> mPresenterProvider;

  public PiccCreditManagerActivity_MembersInjector(
      Provider<PiccCreditManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PiccCreditManagerActivity> create(
      Provider<PiccCreditManagerPresenter> mPresenterProvider) {
    return new PiccCreditManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PiccCreditManagerActivity instance) {
    // The provider's own scope decides whether get() returns a new presenter or a shared one.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
