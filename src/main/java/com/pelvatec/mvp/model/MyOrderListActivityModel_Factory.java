/*
 * Creates MyOrderListActivityModel instances on request. It passes the repository manager to the
 * constructor, then fills the Gson and Application fields through the static setters of
 * MyOrderListActivityModel_MembersInjector, so a model leaves get() fully injected.
 */
package com.pelvatec.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyOrderListActivityModel_Factory implements Factory<MyOrderListActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyOrderListActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyOrderListActivityModel get() {
    // The order matters: the model must exist before its fields can be assigned. No instance is
    // cached here, so each get() returns a separate model and resolves every provider once.
    MyOrderListActivityModel instance = newInstance(repositoryManagerProvider.get());
    MyOrderListActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyOrderListActivityModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static MyOrderListActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyOrderListActivityModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model without field injection, so mGson and mApplication are still null when it
   * returns.
   */
  public static MyOrderListActivityModel newInstance(IRepositoryManager repositoryManager) {
    return new MyOrderListActivityModel(repositoryManager);
  }
}
