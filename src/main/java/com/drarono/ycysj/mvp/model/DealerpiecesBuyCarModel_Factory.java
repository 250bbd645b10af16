/*
 * Creates DealerpiecesBuyCarModel objects for Dagger's graph. get() first constructs the model
 * from the repository manager provider through newInstance, then injects Gson and Application by
 * calling the members injector's static setters, pulling from each provider once per call and
 * returning a new object each time. create stores the providers in a new factory, and newInstance
 * alone gives a model with neither field set.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealerpiecesBuyCarModel_Factory
    implements Factory<DealerpiecesBuyCarModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DealerpiecesBuyCarModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DealerpiecesBuyCarModel get() {
    // Swapping this order would fail, because the field setters need the instance that this
    // constructor call produces.
    DealerpiecesBuyCarModel instance = newInstance(repositoryManagerProvider.get());
    DealerpiecesBuyCarModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DealerpiecesBuyCarModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DealerpiecesBuyCarModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DealerpiecesBuyCarModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DealerpiecesBuyCarModel newInstance(IRepositoryManager repositoryManager) {
    return new DealerpiecesBuyCarModel(repositoryManager);
  }
}
