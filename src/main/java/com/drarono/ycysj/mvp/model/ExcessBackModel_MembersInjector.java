/*
 * Fills the Gson and Application fields of an ExcessBackModel. injectMembers gets one value from
 * each provider and forwards it to the static setters. ExcessBackModel_Factory also calls those
 * setters directly right after construction.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExcessBackModel_MembersInjector implements MembersInjector<ExcessBackModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExcessBackModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ExcessBackModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ExcessBackModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calling it again re-reads both providers and overwrites the current values.
   */
  @Override
  public void injectMembers(ExcessBackModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ExcessBackModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Writes the field without any check, so a null passed in is stored as is.
   */
  public static void injectMApplication(ExcessBackModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
