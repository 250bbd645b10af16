/*
 * Sets the Gson and Application fields of an existing CheckPersonDetailModel. The instance method
 * draws both values from providers held since construction. The static setters accept ready
 * values, and CheckPersonDetailModel_Factory calls them after building the model.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckPersonDetailModel_MembersInjector implements MembersInjector<CheckPersonDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CheckPersonDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CheckPersonDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CheckPersonDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CheckPersonDetailModel instance) {
    // Providers are read on every call, and values already in the fields are replaced.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes straight to the field, so this class must share the model's package.
   */
  public static void injectMGson(CheckPersonDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CheckPersonDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
