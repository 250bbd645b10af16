/*
 * Sets Gson and Application on an existing BusinessManagementModel. injectMembers draws one value
 * from each provider and passes it to the static setters. The setters are public and static, so
 * BusinessManagementModel_Factory can call them just after construction without creating an
 * injector.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessManagementModel_MembersInjector
    implements MembersInjector<BusinessManagementModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusinessManagementModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BusinessManagementModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BusinessManagementModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is assigned before Application. A provider that returns null leaves the matching field
   * null, because nothing here checks the values.
   */
  @Override
  public void injectMembers(BusinessManagementModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BusinessManagementModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BusinessManagementModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
