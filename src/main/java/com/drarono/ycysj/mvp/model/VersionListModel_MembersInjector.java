/*
 * Fills mGson and mApplication on an already constructed VersionListModel. injectMembers takes one
 * value from each provider and hands it to the static setters, which the factory also calls right
 * after construction.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VersionListModel_MembersInjector implements MembersInjector<VersionListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VersionListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VersionListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VersionListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VersionListModel instance) {
    // Provider values are fetched anew on each call, Gson before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct write to the package-private field, allowed because both classes share a package; null
   * is stored as passed.
   */
  public static void injectMGson(VersionListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VersionListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
