/*
 * Builds WactermarkDetailModel for Dagger in two steps: constructor injection with the repository
 * manager, then field injection of Gson and Application through static setters on the matching
 * members injector. No instance is cached, so each get() call creates a new model and asks each of
 * the three providers once.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WactermarkDetailModel_Factory implements Factory<WactermarkDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WactermarkDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WactermarkDetailModel get() {
    // The constructor runs before either field is set, so it cannot rely on them.
    WactermarkDetailModel instance = newInstance(repositoryManagerProvider.get());
    WactermarkDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WactermarkDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is fetched until get() is called.
   */
  public static WactermarkDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WactermarkDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only route; mGson and mApplication stay null unless set afterwards.
   */
  public static WactermarkDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new WactermarkDetailModel(repositoryManager);
  }
}
