/*
 * Builds CarFinancingListModel objects for Dagger in two steps: the constructor takes the
 * repository manager, then CarFinancingListModel_MembersInjector's static setters add Gson and
 * Application. The factory keeps the three providers and pulls one value from each on every get.
 * It caches nothing itself, so one shared model depends on scoping in the component.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarFinancingListModel_Factory implements Factory<CarFinancingListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarFinancingListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CarFinancingListModel get() {
    // The instance has to exist before the setters can write its fields.
    CarFinancingListModel instance = newInstance(repositoryManagerProvider.get());
    CarFinancingListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CarFinancingListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CarFinancingListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarFinancingListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose injected fields are still null.
   */
  public static CarFinancingListModel newInstance(IRepositoryManager repositoryManager) {
    return new CarFinancingListModel(repositoryManager);
  }
}
