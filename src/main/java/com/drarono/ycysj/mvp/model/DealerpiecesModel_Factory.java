/*
 * Builds DealerpiecesModel instances for Dagger. get() constructs a model from the repository
 * manager provider via newInstance, then writes its Gson and Application fields through
 * DealerpiecesModel_MembersInjector's static setters, taking one value from each provider per
 * call. Every call produces a new object; the factory itself caches nothing.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealerpiecesModel_Factory
    implements Factory<DealerpiecesModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DealerpiecesModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DealerpiecesModel get() {
    // Constructor first, fields second: the model's constructor body runs before mGson and
    // mApplication are assigned, so it must not read them.
    DealerpiecesModel instance = newInstance(repositoryManagerProvider.get());
    DealerpiecesModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DealerpiecesModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DealerpiecesModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DealerpiecesModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DealerpiecesModel newInstance(IRepositoryManager repositoryManager) {
    return new DealerpiecesModel(repositoryManager);
  }
}
