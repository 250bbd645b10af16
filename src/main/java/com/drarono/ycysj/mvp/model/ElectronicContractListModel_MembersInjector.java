/*
 * Sets the two field-injected dependencies, a Gson and an Application, on an existing
 * ElectronicContractListModel for Dagger. injectMembers takes one value from each stored provider
 * and hands it to the matching static setter. Each setter writes the model's field directly, so
 * those fields must be visible from this package.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElectronicContractListModel_MembersInjector implements MembersInjector<ElectronicContractListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ElectronicContractListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ElectronicContractListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ElectronicContractListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call asks both providers again, and whatever they return replaces the current field
   * values.
   */
  @Override
  public void injectMembers(ElectronicContractListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ElectronicContractListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ElectronicContractListModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
