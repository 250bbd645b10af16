/*
 * Sets AddMiddleModel's Gson and Application fields, either together for an existing instance or
 * one at a time through the static helpers that the factory calls.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddMiddleModel_MembersInjector implements MembersInjector<AddMiddleModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddMiddleModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddMiddleModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddMiddleModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Takes one value from each provider and assigns it; neither assignment depends on the other.
   */
  @Override
  public void injectMembers(AddMiddleModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which only works from inside the model's package.
   */
  public static void injectMGson(AddMiddleModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddMiddleModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
