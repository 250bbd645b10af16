/*
 * Creates CarFinancingModel objects for Dagger by constructing each with a repository manager,
 * then assigning Gson and Application through CarFinancingModel_MembersInjector. The static create
 * method only stores the providers. Values are pulled in get, one per provider per instance, and
 * the factory keeps no instance of its own.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarFinancingModel_Factory implements Factory<CarFinancingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarFinancingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CarFinancingModel get() {
    // The setters work on a live object, so the constructor call has to come first.
    CarFinancingModel instance = newInstance(repositoryManagerProvider.get());
    CarFinancingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CarFinancingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CarFinancingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarFinancingModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, leaving mGson and mApplication null.
   */
  public static CarFinancingModel newInstance(IRepositoryManager repositoryManager) {
    return new CarFinancingModel(repositoryManager);
  }
}
