/*
 * Fills AccountinformationModel's two injected fields. injectMembers fills an existing instance in
 * one call, and the static injectors set one field each; the factory uses them after construction.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountinformationModel_MembersInjector implements MembersInjector<AccountinformationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AccountinformationModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AccountinformationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AccountinformationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gets one value from each provider per call; the two assignments are independent, so their
   * order has no effect.
   */
  @Override
  public void injectMembers(AccountinformationModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which only works from inside the model's package.
   */
  public static void injectMGson(AccountinformationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AccountinformationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
