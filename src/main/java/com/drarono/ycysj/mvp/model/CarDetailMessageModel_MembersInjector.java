/*
 * Writes the Gson and Application dependencies into a CarDetailMessageModel that already exists.
 * injectMembers pulls one value from each held provider and routes it through the two static
 * setters. The factory also calls those setters directly, without creating an injector.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarDetailMessageModel_MembersInjector implements MembersInjector<CarDetailMessageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarDetailMessageModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CarDetailMessageModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarDetailMessageModel_MembersInjector(mGsonProvider, mApplicationProvider);}

  @Override
  public void injectMembers(CarDetailMessageModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes directly to a package-private field, so these setters must stay in the model's package;
   * a null argument is stored unchanged.
   */
  public static void injectMGson(CarDetailMessageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CarDetailMessageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
