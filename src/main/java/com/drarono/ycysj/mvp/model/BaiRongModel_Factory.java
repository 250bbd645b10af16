/*
 * Builds BaiRongModel objects on request: get() calls the constructor with a repository manager
 * taken from its provider, then writes Gson and Application into the new object through the static
 * setters of BaiRongModel_MembersInjector. Every get() call asks all three providers again, so
 * whether instances are shared depends on how those providers are scoped.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaiRongModel_Factory implements Factory<BaiRongModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BaiRongModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BaiRongModel get() {
    BaiRongModel instance = newInstance(repositoryManagerProvider.get());
    // These two writes come after construction, so the constructor body cannot rely on mGson or
    // mApplication.
    BaiRongModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BaiRongModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BaiRongModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BaiRongModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BaiRongModel newInstance(IRepositoryManager repositoryManager) {
    return new BaiRongModel(repositoryManager);
  }
}
