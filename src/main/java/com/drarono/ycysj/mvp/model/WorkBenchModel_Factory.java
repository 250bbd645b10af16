/*
 * Creates WorkBenchModel objects: the repository manager goes to the constructor, then
 * WorkBenchModel_MembersInjector writes Gson and Application into the new model.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkBenchModel_Factory implements Factory<WorkBenchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkBenchModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Every call builds a fresh model. The fields cannot be set before the constructor returns, so
   * injection comes second.
   */
  @Override
  public WorkBenchModel get() {
    WorkBenchModel instance = newInstance(repositoryManagerProvider.get());
    WorkBenchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WorkBenchModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; nothing is resolved until get is called.
   */
  public static WorkBenchModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WorkBenchModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, which leaves mGson and mApplication null.
   */
  public static WorkBenchModel newInstance(IRepositoryManager repositoryManager) {
    return new WorkBenchModel(repositoryManager);
  }
}
