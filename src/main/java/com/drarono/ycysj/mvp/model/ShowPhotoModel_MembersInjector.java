/*
 * Sets mGson and mApplication on a ShowPhotoModel that has already been constructed. injectMembers
 * reads one value from each stored provider and passes it to the corresponding static setter,
 * which the factory also calls directly after constructing a model.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowPhotoModel_MembersInjector implements MembersInjector<ShowPhotoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShowPhotoModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShowPhotoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShowPhotoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShowPhotoModel instance) {
    // Providers are queried on every call, so injecting twice overwrites both fields with whatever
    // they return then.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Stores the argument directly; null is not rejected.
   */
  public static void injectMGson(ShowPhotoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShowPhotoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
