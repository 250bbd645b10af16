/*
 * Builds GpsInfoModel instances by constructing each with an IRepositoryManager and then setting
 * its Gson and Application fields. The fields are set through the static setters of
 * GpsInfoModel_MembersInjector. Each get() creates a separate model and reads all three providers
 * once.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GpsInfoModel_Factory implements Factory<GpsInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GpsInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GpsInfoModel get() {
    // The object must exist before its fields can be injected, so construction comes first.
    GpsInfoModel instance = newInstance(repositoryManagerProvider.get());
    GpsInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GpsInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Holds the three providers and defers every lookup to get().
   */
  public static GpsInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GpsInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Direct construction path; since no field injection follows, mGson and mApplication are left
   * null.
   */
  public static GpsInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new GpsInfoModel(repositoryManager);
  }
}
