/*
 * Sets the Gson and Application fields on a BaiRongModel that already exists. injectMembers takes
 * one value from each provider and passes it to the matching static setter, and the factory calls
 * the same setters after construction, so both routes fill the fields the same way.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaiRongModel_MembersInjector implements MembersInjector<BaiRongModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BaiRongModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BaiRongModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BaiRongModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BaiRongModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null from the provider is stored as is.
   */
  public static void injectMGson(BaiRongModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BaiRongModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
