/*
 * Writes the Gson and Application fields into a MaintenanceRecordListModel that already exists.
 * The providers are held from construction, and each injectMembers call pulls one value from each.
 * The static setters it uses are also called directly by the factory after it builds the model.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaintenanceRecordListModel_MembersInjector implements MembersInjector<MaintenanceRecordListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MaintenanceRecordListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MaintenanceRecordListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MaintenanceRecordListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson goes in first and Application second, and neither value is checked for null.
   */
  @Override
  public void injectMembers(MaintenanceRecordListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MaintenanceRecordListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MaintenanceRecordListModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
