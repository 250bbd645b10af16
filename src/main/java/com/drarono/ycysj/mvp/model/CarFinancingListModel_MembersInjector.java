/*
 * Sets the Gson and Application fields on an existing CarFinancingListModel. injectMembers fetches
 * one value from each provider and passes it to the matching static setter. The factory calls
 * those setters directly instead of creating an injector.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarFinancingListModel_MembersInjector implements MembersInjector<CarFinancingListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarFinancingListModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CarFinancingListModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarFinancingListModel_MembersInjector(mGsonProvider, mApplicationProvider);}

  @Override
  public void injectMembers(CarFinancingListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes straight into a package-private field, which requires this class to sit in the model's
   * package; a null argument is stored as is.
   */
  public static void injectMGson(CarFinancingListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CarFinancingListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
