/*
 * Sets a CreidtDetailListModel's package-private mGson and mApplication from two providers; being
 * in the model's package is what gives it that field access. injectMembers fills both on an
 * existing instance, and the factory calls the two static setters itself right after construction.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreidtDetailListModel_MembersInjector
    implements MembersInjector<CreidtDetailListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CreidtDetailListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CreidtDetailListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CreidtDetailListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CreidtDetailListModel instance) {
    // The order is Gson, then Application, and each value comes from a fresh provider call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CreidtDetailListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CreidtDetailListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
