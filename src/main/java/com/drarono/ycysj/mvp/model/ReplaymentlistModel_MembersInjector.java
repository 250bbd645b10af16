/*
 * Sets the Gson and Application fields of an existing ReplaymentlistModel, from stored providers
 * via injectMembers or from given values via the two static helpers.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReplaymentlistModel_MembersInjector implements MembersInjector<ReplaymentlistModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReplaymentlistModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ReplaymentlistModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ReplaymentlistModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application; each provider is called once per injection.
   */
  @Override
  public void injectMembers(ReplaymentlistModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ReplaymentlistModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Direct assignment to a package-private field, which ties this class to the model's package.
   */
  public static void injectMApplication(ReplaymentlistModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
