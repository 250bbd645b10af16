/*
 * Fills the Gson and Application fields of a MaintenanceRecoreDetailModel after it has been
 * constructed. The two providers are stored at creation, and injectMembers fetches one value from
 * each. The static setters then write those values into the package-visible fields, and the
 * factory calls the same setters directly.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaintenanceRecoreDetailModel_MembersInjector implements MembersInjector<MaintenanceRecoreDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MaintenanceRecoreDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MaintenanceRecoreDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MaintenanceRecoreDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Sets Gson and then Application, storing whatever each provider returns, null included.
   */
  @Override
  public void injectMembers(MaintenanceRecoreDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MaintenanceRecoreDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MaintenanceRecoreDetailModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
