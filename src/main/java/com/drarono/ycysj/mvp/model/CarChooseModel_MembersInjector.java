/*
 * Injects Gson and Application into an existing CarChooseModel. injectMembers draws each value
 * from its provider and hands it to the static setters, which CarChooseModel_Factory also calls
 * directly once the model is built.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarChooseModel_MembersInjector implements MembersInjector<CarChooseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarChooseModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CarChooseModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CarChooseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application. Every call fetches new values from the providers and
   * overwrites whatever the fields held.
   */
  @Override
  public void injectMembers(CarChooseModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CarChooseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CarChooseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
