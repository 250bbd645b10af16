/*
 * Supplies a CreditManagerActivity with its presenter. The Provider given at construction is kept,
 * and each injectMembers call asks it for a CreditManagerPresenter and hands that to the base
 * activity's presenter injector.
 */
package com.drarono.ycysj.mvp.ui.activity.credit;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.CreditManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreditManagerActivity_MembersInjector implements MembersInjector<CreditManagerActivity> {
  private final Provider<CreditManagerPresenter> mPresenterProvider;

  public CreditManagerActivity_MembersInjector(
      Provider<CreditManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreditManagerActivity> create(
      Provider<CreditManagerPresenter> mPresenterProvider) {
    return new CreditManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreditManagerActivity instance) {
    // get() is called on every injection, so whether two activities share one presenter depends on
    // how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
