/*
 * Produces BaiRongSpecialModel objects: get() first builds the model from the repository manager
 * provider, then fills the Gson and Application fields through
 * BaiRongSpecialModel_MembersInjector's static setters. Each call draws from the providers again
 * instead of caching a result.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaiRongSpecialModel_Factory implements Factory<BaiRongSpecialModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BaiRongSpecialModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BaiRongSpecialModel get() {
    // Construction must happen first because the field setters need the instance, so neither field
    // is set while the constructor runs.
    BaiRongSpecialModel instance = newInstance(repositoryManagerProvider.get());
    BaiRongSpecialModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BaiRongSpecialModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BaiRongSpecialModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BaiRongSpecialModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calling newInstance alone skips field injection, so mGson and mApplication stay null unless
   * the injector is run afterward.
   */
  public static BaiRongSpecialModel newInstance(IRepositoryManager repositoryManager) {
    return new BaiRongSpecialModel(repositoryManager);
  }
}
