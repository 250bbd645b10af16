/*
 * Injects Gson and the Application into an existing TabMineModel. injectMembers pulls both values
 * from the providers held since create(). The static helpers take values that are already
 * resolved, which is how TabMineModel_Factory calls them after construction.
 */
package com.pelvatec.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabMineModel_MembersInjector implements MembersInjector<TabMineModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TabMineModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TabMineModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TabMineModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TabMineModel instance) {
    // Gson is assigned before the Application. Repeating the call asks the providers again and may
    // replace both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TabMineModel instance, Gson mGson) {
    // The value is stored without validation, so a null argument leaves the field null.
    instance.mGson = mGson;
  }

  public static void injectMApplication(TabMineModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
