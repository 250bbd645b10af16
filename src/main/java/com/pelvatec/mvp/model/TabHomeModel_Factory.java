/*
 * Produces TabHomeModel instances. The repository manager is given to the constructor, and then
 * Gson and the Application are set through TabHomeModel_MembersInjector's static methods, so the
 * returned model is fully injected.
 */
package com.pelvatec.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabHomeModel_Factory implements Factory<TabHomeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TabHomeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TabHomeModel get() {
    // The model is built before its fields are injected, since the setters need an instance. No
    // caching happens here: each get() creates a new model and calls every provider once.
    TabHomeModel instance = newInstance(repositoryManagerProvider.get());
    TabHomeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TabHomeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TabHomeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TabHomeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, leaving mGson and mApplication null until they are injected.
   */
  public static TabHomeModel newInstance(IRepositoryManager repositoryManager) {
    return new TabHomeModel(repositoryManager);
  }
}
