/*
 * Sets mGson and mApplication on a VersionInfoModel that already exists. injectMembers reads each
 * provider once and passes the values to the static setters, which the factory also calls after
 * construction.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VersionInfoModel_MembersInjector implements MembersInjector<VersionInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VersionInfoModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VersionInfoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VersionInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VersionInfoModel instance) {
    // Gson is injected before Application on every call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, possible because the injector lives in the same
   * package; a null argument is stored unchanged.
   */
  public static void injectMGson(VersionInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VersionInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
