/*
 * Creates VersionInfoModel for Dagger. get() builds the model with a repository manager from its
 * provider, then sets Gson and Application through the members injector's static setters. No
 * caching happens here: every get() call gives a new instance and asks each provider once.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionInfoModel_Factory implements Factory<VersionInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VersionInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VersionInfoModel get() {
    // Construction comes first, so the fields set below are not yet available inside the
    // constructor.
    VersionInfoModel instance = newInstance(repositoryManagerProvider.get());
    VersionInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VersionInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the three providers; no value is requested until get() runs.
   */
  public static VersionInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VersionInfoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model from the constructor alone; the two fields must be injected separately.
   */
  public static VersionInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new VersionInfoModel(repositoryManager);
  }
}
