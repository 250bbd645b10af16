/*
 * Assigns Gson and Application to a BuyersModel that has already been constructed. injectMembers
 * reads each provider once and calls the static setters, which BuyersModel_Factory also calls
 * directly after building the model.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyersModel_MembersInjector implements MembersInjector<BuyersModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BuyersModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BuyersModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BuyersModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call fetches fresh values from both providers. Calling it twice on one model overwrites
   * the fields with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(BuyersModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BuyersModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BuyersModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
