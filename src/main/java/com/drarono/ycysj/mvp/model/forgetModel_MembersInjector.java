/*
 * Fills the two injectable fields of an already-built forgetModel, a Gson and an Application, from
 * providers the injector holds. The constructor and static create only store the providers. Each
 * injectMembers call asks both providers for a value, Gson first, and writes it through the static
 * setters. A factory can call those setters directly without creating an injector.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class forgetModel_MembersInjector implements MembersInjector<forgetModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public forgetModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<forgetModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new forgetModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(forgetModel instance) {
    // Values are fetched from the providers at injection time, not when the injector is created.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which only compiles while forgetModel keeps mGson non-private and
   * the two classes share a package.
   */
  public static void injectMGson(forgetModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(forgetModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
