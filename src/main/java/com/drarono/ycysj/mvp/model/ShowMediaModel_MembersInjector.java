/*
 * Injects Gson and Application into an existing ShowMediaModel. injectMembers takes one value from
 * each provider and passes it to a static setter that assigns the field directly; the factory
 * reuses those setters after it constructs a model.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowMediaModel_MembersInjector implements MembersInjector<ShowMediaModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShowMediaModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShowMediaModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShowMediaModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShowMediaModel instance) {
    // Fresh values are fetched on every call, so repeated injection replaces both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * No null check; whatever the caller passes is stored.
   */
  public static void injectMGson(ShowMediaModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShowMediaModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
