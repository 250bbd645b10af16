/*
 * Fills in the Gson and Application fields of a CarFinancingModel after construction.
 * injectMembers pulls a value from each stored provider and hands it to the static setters. The
 * factory also calls those setters directly.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarFinancingModel_MembersInjector implements MembersInjector<CarFinancingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarFinancingModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CarFinancingModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarFinancingModel_MembersInjector(mGsonProvider, mApplicationProvider);}

  @Override
  public void injectMembers(CarFinancingModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment to a package-private field, so the model and this class must share a package;
   * a null argument is kept.
   */
  public static void injectMGson(CarFinancingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CarFinancingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
