/*
 * Puts Gson and Application into the fields of a ClearCatchActivityModel that already exists.
 * injectMembers takes both values from its stored providers. The static setters take values passed
 * in directly, and ClearCatchActivityModel_Factory calls them just after construction.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClearCatchActivityModel_MembersInjector implements MembersInjector<ClearCatchActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClearCatchActivityModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ClearCatchActivityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ClearCatchActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ClearCatchActivityModel instance) {
    // Each call fetches new provider values and replaces what the fields held.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment, which depends on the model's field being package-visible.
   */
  public static void injectMGson(ClearCatchActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ClearCatchActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
