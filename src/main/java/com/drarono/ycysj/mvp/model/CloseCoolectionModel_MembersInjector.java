/*
 * Fills the Gson and Application fields of an already constructed CloseCoolectionModel.
 * injectMembers reads both values from its stored providers. The static setters take ready values,
 * which is how CloseCoolectionModel_Factory uses them after constructing the model.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CloseCoolectionModel_MembersInjector implements MembersInjector<CloseCoolectionModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CloseCoolectionModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CloseCoolectionModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CloseCoolectionModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CloseCoolectionModel instance) {
    // Provider values are fetched on every call and overwrite earlier field values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write, possible because the model's field is package-visible.
   */
  public static void injectMGson(CloseCoolectionModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CloseCoolectionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
