/*
 * Returns CloseCoolectionModel objects for Dagger. It builds each model with the repository
 * manager and then fills Gson and Application through the static setters of
 * CloseCoolectionModel_MembersInjector. The providers are kept from construction, and each get()
 * call draws one value from each of them for a new model.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloseCoolectionModel_Factory implements Factory<CloseCoolectionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public CloseCoolectionModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CloseCoolectionModel get() {
    // The setters need an existing instance, so construction runs first, and the model's
    // constructor sees Gson and Application as null.
    CloseCoolectionModel instance = newInstance(repositoryManagerProvider.get());
    CloseCoolectionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CloseCoolectionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CloseCoolectionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CloseCoolectionModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model only; its injected fields stay unset.
   */
  public static CloseCoolectionModel newInstance(IRepositoryManager repositoryManager) {
    return new CloseCoolectionModel(repositoryManager);
  }
}
