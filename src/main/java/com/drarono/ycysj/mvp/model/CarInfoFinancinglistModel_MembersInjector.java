/*
 * Assigns Gson and Application to a CarInfoFinancinglistModel that is already constructed.
 * injectMembers takes one value from each stored provider and passes it to the two static setters.
 * The factory calls those setters directly, so both routes write the fields the same way.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarInfoFinancinglistModel_MembersInjector implements MembersInjector<CarInfoFinancinglistModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarInfoFinancinglistModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CarInfoFinancinglistModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarInfoFinancinglistModel_MembersInjector(mGsonProvider, mApplicationProvider);}

  @Override
  public void injectMembers(CarInfoFinancinglistModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes directly to the package-private field with no null check.
   */
  public static void injectMGson(CarInfoFinancinglistModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CarInfoFinancinglistModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
