/*
 * Supplies CarFianceImageModel instances to Dagger by calling the constructor with a repository
 * manager, then filling the Gson and Application fields through
 * CarFianceImageModel_MembersInjector's static setters. The static create method only wraps the
 * three providers, and no provider is queried until get runs. Each get call queries every provider
 * once.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarFianceImageModel_Factory implements Factory<CarFianceImageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarFianceImageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CarFianceImageModel get() {
    // Field injection needs a constructed object, which is why newInstance is called before the
    // two setters.
    CarFianceImageModel instance = newInstance(repositoryManagerProvider.get());
    CarFianceImageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CarFianceImageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CarFianceImageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarFianceImageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely, leaving both injected fields null.
   */
  public static CarFianceImageModel newInstance(IRepositoryManager repositoryManager) {
    return new CarFianceImageModel(repositoryManager);
  }
}
