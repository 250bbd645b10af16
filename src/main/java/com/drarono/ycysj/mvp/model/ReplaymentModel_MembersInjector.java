/*
 * Fills ReplaymentModel's mGson and mApplication fields. injectMembers takes one value from each
 * provider and hands it to the static setter for that field. The factory uses those setters
 * directly after construction, so both routes leave the model in the same state until its
 * onDestroy nulls the fields.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReplaymentModel_MembersInjector implements MembersInjector<ReplaymentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReplaymentModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ReplaymentModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ReplaymentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ReplaymentModel instance) {
    // The two assignments do not depend on each other, so their order has no effect on the result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Plain assignment to the package-visible field; a null value is stored as given.
  public static void injectMGson(ReplaymentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ReplaymentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
