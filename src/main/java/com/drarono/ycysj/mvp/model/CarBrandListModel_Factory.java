/*
 * Produces CarBrandListModel instances. get() constructs the model with a repository manager from
 * the first provider, then fills mGson and mApplication through the static setters of
 * CarBrandListModel_MembersInjector. Each get() reads all three providers again and returns a
 * separate model.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarBrandListModel_Factory implements Factory<CarBrandListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarBrandListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The constructor has to run first because the setters need an instance. Both fields are
   * assigned before the model is returned.
   */
  @Override
  public CarBrandListModel get() {
    CarBrandListModel instance = newInstance(repositoryManagerProvider.get());
    CarBrandListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CarBrandListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CarBrandListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarBrandListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor and leaves the two fields to be set afterwards.
   */
  public static CarBrandListModel newInstance(IRepositoryManager repositoryManager) {
    return new CarBrandListModel(repositoryManager);
  }
}
