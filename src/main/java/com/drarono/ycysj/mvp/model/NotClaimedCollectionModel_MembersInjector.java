/*
 * Injects Gson and Application into an existing NotClaimedCollectionModel. The instance method
 * reads the stored providers; the static setters take ready values, which lets
 * NotClaimedCollectionModel_Factory reuse them without a provider.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotClaimedCollectionModel_MembersInjector implements MembersInjector<NotClaimedCollectionModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NotClaimedCollectionModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NotClaimedCollectionModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NotClaimedCollectionModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each provider is asked once per call, and calling this again on the same model replaces both
   * fields.
   */
  @Override
  public void injectMembers(NotClaimedCollectionModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write, which needs mGson to be visible from this package. No null check is made.
   */
  public static void injectMGson(NotClaimedCollectionModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NotClaimedCollectionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
