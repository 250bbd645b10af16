/*
 * Supplies OpenCarModel objects to Dagger. get calls the constructor with the repository manager,
 * then sets Gson and Application through OpenCarModel_MembersInjector's static setters. create
 * only stores the three providers, and newInstance performs the constructor step without any field
 * injection.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenCarModel_Factory implements Factory<OpenCarModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OpenCarModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Build first, then inject. The constructor therefore sees mGson and mApplication as null. Every
   * call creates a new model and reads each provider once.
   */
  @Override
  public OpenCarModel get() {
    OpenCarModel instance = newInstance(repositoryManagerProvider.get());
    OpenCarModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OpenCarModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OpenCarModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OpenCarModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose injected fields are still null.
   */
  public static OpenCarModel newInstance(IRepositoryManager repositoryManager) {
    return new OpenCarModel(repositoryManager);
  }
}
