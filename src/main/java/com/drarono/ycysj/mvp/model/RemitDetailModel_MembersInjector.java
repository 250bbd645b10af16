/*
 * Sets mGson and mApplication on an existing RemitDetailModel. injectMembers reads one value from
 * each provider and applies it through a static setter. RemitDetailModel_Factory applies the same
 * setters itself after construction, so both routes produce the same field values.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemitDetailModel_MembersInjector implements MembersInjector<RemitDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RemitDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RemitDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RemitDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RemitDetailModel instance) {
    // Fresh values are fetched on every call; whether they are the same objects depends only on
    // how the providers are scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Stores the argument directly in the package-visible field, with no null check.
  public static void injectMGson(RemitDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RemitDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
