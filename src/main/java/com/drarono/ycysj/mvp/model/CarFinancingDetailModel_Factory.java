/*
 * Produces CarFinancingDetailModel objects for Dagger: get constructs the model from the
 * repository manager provider, then uses CarFinancingDetailModel_MembersInjector to set mGson and
 * mApplication. The stored providers are asked for values only inside get, one call each per
 * instance built. Whether values are shared across instances depends on how the providers were
 * bound.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarFinancingDetailModel_Factory implements Factory<CarFinancingDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarFinancingDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CarFinancingDetailModel get() {
    // Construction has to happen first because the static setters write into this exact object.
    CarFinancingDetailModel instance = newInstance(repositoryManagerProvider.get());
    CarFinancingDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CarFinancingDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CarFinancingDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarFinancingDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This path only calls the constructor, so both injected fields remain null until they are set
   * separately.
   */
  public static CarFinancingDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new CarFinancingDetailModel(repositoryManager);
  }
}
