/*
 * Writes a Gson and an Application into an existing settingModel, drawing both from providers kept
 * by the injector. injectMembers asks each provider at call time and forwards the value to the
 * matching static setter, Gson first. settingModel_Factory invokes the same setters after
 * construction, so both injection routes produce identical field values.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class settingModel_MembersInjector implements MembersInjector<settingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public settingModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<settingModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new settingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(settingModel instance) {
    // Providers are read on each call; injecting again may assign different objects if a provider
    // does not return a shared one.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment, so settingModel's fields must be non-private and in this package.
   */
  public static void injectMGson(settingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(settingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
