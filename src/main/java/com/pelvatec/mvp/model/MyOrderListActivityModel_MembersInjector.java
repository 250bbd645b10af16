/*
 * Assigns Gson and the Application to the package-private fields of a MyOrderListActivityModel.
 * injectMembers resolves both values from the providers given to create(). The static injectMGson
 * and injectMApplication take values that are already resolved, and
 * MyOrderListActivityModel_Factory calls them right after construction.
 */
package com.pelvatec.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderListActivityModel_MembersInjector implements MembersInjector<MyOrderListActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyOrderListActivityModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyOrderListActivityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyOrderListActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyOrderListActivityModel instance) {
    // Each call to injectMembers resolves both providers anew. Repeating it on one model
    // overwrites the fields with whatever the providers return then.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyOrderListActivityModel instance, Gson mGson) {
    // The value is stored unchecked, so passing null leaves the field null.
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyOrderListActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
