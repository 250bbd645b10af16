/*
 * Assigns Gson and Application values into a CarFianceImageModel that is already constructed. The
 * held providers are used only by injectMembers, which fetches one value from each. The static
 * setters can also be called with explicit values, as the factory does.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarFianceImageModel_MembersInjector implements MembersInjector<CarFianceImageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarFianceImageModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CarFianceImageModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarFianceImageModel_MembersInjector(mGsonProvider, mApplicationProvider);}

  @Override
  public void injectMembers(CarFianceImageModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Reaches the package-private field directly, so the model and this class must share a package;
   * a null argument simply overwrites the field.
   */
  public static void injectMGson(CarFianceImageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CarFianceImageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
