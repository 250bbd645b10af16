/*
 * Creates NotClaimedCollectionModel objects in two stages: the constructor takes the repository
 * manager, then Gson and Application are set by NotClaimedCollectionModel_MembersInjector's static
 * setters. The three providers are kept in final fields and read only inside get. newInstance
 * skips injection, which is useful only where the caller sets the fields itself.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotClaimedCollectionModel_Factory implements Factory<NotClaimedCollectionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NotClaimedCollectionModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Field injection happens after the constructor returns, so the constructor cannot rely on mGson
   * or mApplication. Each get returns a new model; any sharing comes from the providers or the
   * component's scope.
   */
  @Override
  public NotClaimedCollectionModel get() {
    NotClaimedCollectionModel instance = newInstance(repositoryManagerProvider.get());
    NotClaimedCollectionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NotClaimedCollectionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NotClaimedCollectionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NotClaimedCollectionModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor. Both injected fields stay null until the setters are called.
   */
  public static NotClaimedCollectionModel newInstance(
      IRepositoryManager repositoryManager) {
    return new NotClaimedCollectionModel(repositoryManager);
  }
}
