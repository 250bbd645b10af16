/*
 * Creates forgetModel objects: the constructor takes a repository manager, then Gson and
 * Application are injected through the static setters of forgetModel_MembersInjector.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class forgetModel_Factory implements Factory<forgetModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public forgetModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Builds a new model on every call and reads all three providers, the repository manager first
   * because the constructor needs it. The fields can only be set once the instance exists.
   */
  @Override
  public forgetModel get() {
    forgetModel instance = newInstance(repositoryManagerProvider.get());
    forgetModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    forgetModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is read until get runs.
   */
  public static forgetModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new forgetModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, so mGson and mApplication remain null until they are injected.
   */
  public static forgetModel newInstance(IRepositoryManager repositoryManager) {
    return new forgetModel(repositoryManager);
  }
}
