/*
 * Hands Dagger new CarInfoFinancinglistModel objects: the constructor receives the repository
 * manager, then CarInfoFinancinglistModel_MembersInjector's static setters supply Gson and
 * Application. The providers are stored at creation and queried only inside get, once each per
 * instance. The factory holds no cached model, so reusing one depends on component scoping.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarInfoFinancinglistModel_Factory implements Factory<CarInfoFinancinglistModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarInfoFinancinglistModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CarInfoFinancinglistModel get() {
    // The object must be built before its fields can be assigned.
    CarInfoFinancinglistModel instance = newInstance(repositoryManagerProvider.get());
    CarInfoFinancinglistModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CarInfoFinancinglistModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CarInfoFinancinglistModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarInfoFinancinglistModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Produces a model without field injection, so both fields stay null.
   */
  public static CarInfoFinancinglistModel newInstance(IRepositoryManager repositoryManager) {
    return new CarInfoFinancinglistModel(repositoryManager);
  }
}
