/*
 * Writes the Gson and Application fields into an existing ResetModel, from stored providers in
 * injectMembers or from supplied values in the static helpers used by ResetModel_Factory.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetModel_MembersInjector implements MembersInjector<ResetModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ResetModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ResetModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ResetModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls each provider once and assigns Gson before Application.
   */
  @Override
  public void injectMembers(ResetModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Reaches the package-private field directly, so this class has to share the model's package.
   */
  public static void injectMGson(ResetModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ResetModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
