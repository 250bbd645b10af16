/*
 * Sets the package-visible Gson and Application fields of an ExpenseCalendarFragmentModel that
 * already exists. injectMembers pulls one value from each provider, while the static setters let
 * the factory pass in values it already holds.
 */
package com.pelvatec.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpenseCalendarFragmentModel_MembersInjector implements MembersInjector<ExpenseCalendarFragmentModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;
  public ExpenseCalendarFragmentModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }
  public static MembersInjector<ExpenseCalendarFragmentModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ExpenseCalendarFragmentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }
  /**
   * Sets Gson before Application. Neither setter reads the other field, so this order has no
   * effect.
   */
  @Override
  public void injectMembers(ExpenseCalendarFragmentModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }


  /**
   * A plain field assignment. It works only because this class is in the model's package and the
   * field is not private.
   */
  public static void injectMGson(ExpenseCalendarFragmentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ExpenseCalendarFragmentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
