/*
 * Creates CarDetailMessageModel objects for Dagger in two stages: construction with the repository
 * manager, then assignment of the Gson and Application fields through
 * CarDetailMessageModel_MembersInjector. The three providers are stored once, and each is asked
 * for one value per get call. Whether instances share those values depends on how the providers
 * themselves are scoped.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarDetailMessageModel_Factory implements Factory<CarDetailMessageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarDetailMessageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CarDetailMessageModel get() {
    // The object must exist before its fields can be written, so construction comes before both
    // injector calls.
    CarDetailMessageModel instance = newInstance(repositoryManagerProvider.get());
    CarDetailMessageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CarDetailMessageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CarDetailMessageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarDetailMessageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with mGson and mApplication still null; a caller using this alone must inject
   * them separately.
   */
  public static CarDetailMessageModel newInstance(IRepositoryManager repositoryManager) {
    return new CarDetailMessageModel(repositoryManager);
  }
}
