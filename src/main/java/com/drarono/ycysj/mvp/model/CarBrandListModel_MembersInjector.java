/*
 * Fills the Gson and Application fields of a constructed CarBrandListModel. injectMembers obtains
 * one value from each provider and passes it to the public static setters, the same ones
 * CarBrandListModel_Factory uses right after construction.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarBrandListModel_MembersInjector implements MembersInjector<CarBrandListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarBrandListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CarBrandListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CarBrandListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CarBrandListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-visible field directly; the value is stored without any check.
   */
  public static void injectMGson(CarBrandListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CarBrandListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
