/*
 * Sets mGson and mApplication on an existing TongDunDetailModel. injectMembers reads each provider
 * once and passes the values to the static setters, which the factory also calls directly after
 * construction.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TongDunDetailModel_MembersInjector implements MembersInjector<TongDunDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TongDunDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TongDunDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TongDunDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TongDunDetailModel instance) {
    // Order is Gson first, then Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which works because the injector sits in the same
   * package; a null value is stored as is.
   */
  public static void injectMGson(TongDunDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TongDunDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
