/*
 * Sets Gson and Application on a BusinessManagementImageModel after construction. injectMembers
 * reads one value from each provider per call and passes it to the matching static setter.
 * BusinessManagementImageModel_Factory calls the same setters once it has built the model, so the
 * fields are filled alike on both paths.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessManagementImageModel_MembersInjector implements MembersInjector<BusinessManagementImageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusinessManagementImageModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BusinessManagementImageModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BusinessManagementImageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BusinessManagementImageModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The value is stored directly, and null is not rejected.
   */
  public static void injectMGson(BusinessManagementImageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BusinessManagementImageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
