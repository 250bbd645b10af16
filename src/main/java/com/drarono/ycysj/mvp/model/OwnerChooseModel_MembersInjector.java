/*
 * Sets the Gson and Application fields on an OwnerChooseModel that already exists. injectMembers
 * takes one value from each stored provider and passes it to the matching static setter. The
 * factory uses those same static setters directly, so the fields are assigned identically on both
 * paths.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OwnerChooseModel_MembersInjector implements MembersInjector<OwnerChooseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OwnerChooseModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OwnerChooseModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OwnerChooseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OwnerChooseModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-visible field directly, which requires this class to share the model's
   * package.
   */
  public static void injectMGson(OwnerChooseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OwnerChooseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
