/*
 * Injects Gson and Application into an existing SuretyModel. injectMembers takes one value from
 * each provider and passes it to static setters that assign the fields directly; the factory calls
 * those setters itself after construction.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuretyModel_MembersInjector implements MembersInjector<SuretyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SuretyModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SuretyModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SuretyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SuretyModel instance) {
    // Fresh provider values on each call mean repeated injection replaces both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment; a null argument is stored unchanged.
   */
  public static void injectMGson(SuretyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SuretyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
