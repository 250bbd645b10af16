/*
 * Places Gson and Application from its providers into a DealermanagementPhotoModel's
 * package-private fields, which it can assign because it lives in the model's package.
 * injectMembers handles instances created elsewhere, and the factory calls the static setters
 * after construction.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealermanagementPhotoModel_MembersInjector implements MembersInjector<DealermanagementPhotoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DealermanagementPhotoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DealermanagementPhotoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DealermanagementPhotoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DealermanagementPhotoModel instance) {
    // Gson is assigned before Application, each from a fresh provider call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DealermanagementPhotoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DealermanagementPhotoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
