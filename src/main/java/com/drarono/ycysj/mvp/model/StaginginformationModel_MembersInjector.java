/*
 * Sets mGson and mApplication on an already built StaginginformationModel. injectMembers pulls one
 * value from each stored provider and forwards it to the matching static setter, and the factory
 * uses the same setters right after construction.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaginginformationModel_MembersInjector implements MembersInjector<StaginginformationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StaginginformationModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StaginginformationModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StaginginformationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StaginginformationModel instance) {
    // Providers are asked again on every call, so a second injection overwrites both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(StaginginformationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Stores the value directly with no null check.
   */
  public static void injectMApplication(StaginginformationModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
