/*
 * Assigns AddDealermanagementModel's Gson and Application fields. injectMembers does both for an
 * existing instance, and the static helpers set a single field each; the factory calls them after
 * construction.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddDealermanagementModel_MembersInjector implements MembersInjector<AddDealermanagementModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddDealermanagementModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddDealermanagementModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddDealermanagementModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Pulls one value from each provider per call and stores it in the matching field.
   */
  @Override
  public void injectMembers(AddDealermanagementModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment to a package-private field, so this class has to stay in the model's
   * package.
   */
  public static void injectMGson(AddDealermanagementModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddDealermanagementModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
