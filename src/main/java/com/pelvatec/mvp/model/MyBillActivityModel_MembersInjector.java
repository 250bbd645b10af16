/*
 * Fills the two injected fields of a MyBillActivityModel that already exists. An instance made
 * with create() pulls fresh values from its two providers. The static helpers take values that are
 * already resolved, which is how MyBillActivityModel_Factory uses them.
 */
package com.pelvatec.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBillActivityModel_MembersInjector implements MembersInjector<MyBillActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyBillActivityModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyBillActivityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyBillActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyBillActivityModel instance) {
    // Gson is set before the Application. Each call asks both providers again, so injecting the
    // same model twice may replace the stored values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyBillActivityModel instance, Gson mGson) {
    // There is no null check here, so a null argument is stored as given.
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyBillActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
