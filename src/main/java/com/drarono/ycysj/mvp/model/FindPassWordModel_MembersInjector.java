/*
 * Assigns the Gson and Application fields of a FindPassWordModel. injectMembers takes one value
 * from each provider and passes it to the static setters. FindPassWordModel_Factory also calls
 * those setters directly after construction.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindPassWordModel_MembersInjector implements MembersInjector<FindPassWordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FindPassWordModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FindPassWordModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FindPassWordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Re-reads both providers on every call, so repeated injection replaces the earlier values.
   */
  @Override
  public void injectMembers(FindPassWordModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FindPassWordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Direct write to the package-private field with no check on the value passed.
   */
  public static void injectMApplication(FindPassWordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
