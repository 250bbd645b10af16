/*
 * Sets the Gson and Application fields of a FicoDetailModel. injectMembers pulls one value from
 * each provider and passes it to the static setters. FicoDetailModel_Factory reuses those setters
 * directly after building the model.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FicoDetailModel_MembersInjector implements MembersInjector<FicoDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FicoDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FicoDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FicoDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each invocation fetches fresh values from both providers and overwrites whatever the fields
   * held before.
   */
  @Override
  public void injectMembers(FicoDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FicoDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Plain field assignment with no null check; it relies on the field being visible in this
   * package.
   */
  public static void injectMApplication(FicoDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
