/*
 * Creates ClaimedCollectionModel objects for Dagger. The repository manager is passed to the
 * constructor, and then Gson and Application are assigned through the static setters of
 * ClaimedCollectionModel_MembersInjector. The providers are captured once, and each get() pulls
 * one value from each of them and returns a separate, fully injected model.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClaimedCollectionModel_Factory implements Factory<ClaimedCollectionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public ClaimedCollectionModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ClaimedCollectionModel get() {
    // The instance has to exist before its fields can be set, so the model's constructor runs
    // while Gson and Application are still null.
    ClaimedCollectionModel instance = newInstance(repositoryManagerProvider.get());
    ClaimedCollectionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ClaimedCollectionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ClaimedCollectionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ClaimedCollectionModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection; only the repository manager is supplied.
   */
  public static ClaimedCollectionModel newInstance(IRepositoryManager repositoryManager) {
    return new ClaimedCollectionModel(repositoryManager);
  }
}
