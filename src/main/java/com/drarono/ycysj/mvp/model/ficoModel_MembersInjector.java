/*
 * Sets Gson and Application on an existing ficoModel. injectMembers takes one value from each
 * stored provider and assigns it through the matching static setter.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ficoModel_MembersInjector implements MembersInjector<ficoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ficoModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ficoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ficoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Both providers are asked on every call, Gson first, and earlier values are overwritten.
   */
  @Override
  public void injectMembers(ficoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes directly to the package-visible field, with no null check.
   */
  public static void injectMGson(ficoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ficoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
