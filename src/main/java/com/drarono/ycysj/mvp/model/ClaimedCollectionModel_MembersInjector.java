/*
 * Assigns Gson and Application to the fields of an already built ClaimedCollectionModel.
 * injectMembers fetches both from the providers stored at construction. The static setters accept
 * values directly, and ClaimedCollectionModel_Factory calls them right after it constructs the
 * model.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClaimedCollectionModel_MembersInjector implements MembersInjector<ClaimedCollectionModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClaimedCollectionModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ClaimedCollectionModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ClaimedCollectionModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ClaimedCollectionModel instance) {
    // Both providers are consulted on every call, and earlier field values are overwritten.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, which relies on the model's field being package-visible.
   */
  public static void injectMGson(ClaimedCollectionModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ClaimedCollectionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
