/*
 * Sets the Gson and Application fields of a WactermarkDetailModel that has already been
 * constructed. injectMembers takes one value from each provider and hands it to the static
 * setters. The model's factory can also call those setters directly after construction.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WactermarkDetailModel_MembersInjector implements MembersInjector<WactermarkDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WactermarkDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WactermarkDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WactermarkDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is assigned before Application. Each call asks both providers again, so what gets stored
   * depends on how those providers are scoped.
   */
  @Override
  public void injectMembers(WactermarkDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The value is written straight to the field, so the model's field must stay non-private and in
   * this package.
   */
  public static void injectMGson(WactermarkDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WactermarkDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
