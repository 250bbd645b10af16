/*
 * Creates BairongNatureModel objects for injection: get() constructs the model with the provided
 * repository manager, then assigns Gson and Application through
 * BairongNatureModel_MembersInjector's setters. create builds the factory and newInstance builds a
 * bare model.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BairongNatureModel_Factory implements Factory<BairongNatureModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BairongNatureModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BairongNatureModel get() {
    // Fields cannot be written until the object exists, so nothing the constructor does may depend
    // on mGson or mApplication.
    BairongNatureModel instance = newInstance(repositoryManagerProvider.get());
    BairongNatureModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BairongNatureModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BairongNatureModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BairongNatureModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Used alone, this returns a model whose mGson and mApplication are still null, since the
   * constructor sets neither.
   */
  public static BairongNatureModel newInstance(IRepositoryManager repositoryManager) {
    return new BairongNatureModel(repositoryManager);
  }
}
