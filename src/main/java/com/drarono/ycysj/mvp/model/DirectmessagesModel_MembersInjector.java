/*
 * Field injector for DirectmessagesModel: injectMembers reads one Gson and one Application from
 * the held providers and passes them to the static setters, which assign the model's
 * package-visible @Inject fields. The model's factory calls the same setters directly after
 * construction.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DirectmessagesModel_MembersInjector
    implements MembersInjector<DirectmessagesModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DirectmessagesModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DirectmessagesModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DirectmessagesModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DirectmessagesModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns whatever the provider returned, null included; the model's onDestroy later resets it
   * to null.
   */
  public static void injectMGson(DirectmessagesModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      DirectmessagesModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
