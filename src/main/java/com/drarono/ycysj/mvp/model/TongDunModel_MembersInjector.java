/*
 * Injects mGson and mApplication into a TongDunModel after it has been constructed. injectMembers
 * draws one value from each provider and passes it to the static setters, which the factory also
 * uses directly.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TongDunModel_MembersInjector implements MembersInjector<TongDunModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TongDunModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TongDunModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TongDunModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TongDunModel instance) {
    // Each call fetches fresh provider values, in the order Gson then Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly, which the shared package allows; whatever value is
   * passed, null included, is stored unchanged.
   */
  public static void injectMGson(TongDunModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TongDunModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
