/*
 * Sets the two injected fields of an ICBCSignModel that has already been constructed.
 * injectMembers sets both fields from the stored providers, and the static helpers set one field
 * each so the factory can call them directly after construction.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ICBCSignModel_MembersInjector implements MembersInjector<ICBCSignModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ICBCSignModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ICBCSignModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ICBCSignModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ICBCSignModel instance) {
    // The providers are asked again on every call, so injecting the same instance twice replaces
    // both fields with whatever the providers return then.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ICBCSignModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ICBCSignModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
