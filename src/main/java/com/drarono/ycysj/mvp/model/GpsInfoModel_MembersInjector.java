/*
 * Writes the Gson and Application fields of a GpsInfoModel. injectMembers gets one value from each
 * stored provider and forwards it to the static setters. GpsInfoModel_Factory calls the same
 * setters right after construction.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GpsInfoModel_MembersInjector implements MembersInjector<GpsInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GpsInfoModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GpsInfoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GpsInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * A second call fetches new values from both providers and overwrites the earlier ones.
   */
  @Override
  public void injectMembers(GpsInfoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GpsInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Stores the argument in the field unchecked, null included.
   */
  public static void injectMApplication(GpsInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
