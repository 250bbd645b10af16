/*
 * Fills the package-private mGson and mApplication fields of a TheDoorCollectionModel that already
 * exists. injectMembers takes one value from each provider and hands it to the matching static
 * setter, and the factory calls those same setters right after construction.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TheDoorCollectionModel_MembersInjector implements MembersInjector<TheDoorCollectionModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TheDoorCollectionModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TheDoorCollectionModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TheDoorCollectionModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TheDoorCollectionModel instance) {
    // Gson is set before Application, and each provider is asked exactly once per call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write, possible because the injector shares the model's package and the field has
   * default access.
   */
  public static void injectMGson(TheDoorCollectionModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TheDoorCollectionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
