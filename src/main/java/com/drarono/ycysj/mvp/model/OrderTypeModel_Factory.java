/*
 * Produces OrderTypeModel instances for Dagger. get() builds the model from the repository manager
 * through newInstance. It then assigns the Gson and Application fields with the static setters of
 * OrderTypeModel_MembersInjector. The providers are read again on every call, so whether one model
 * is reused depends on their bindings.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderTypeModel_Factory implements Factory<OrderTypeModel> {
  /**
   * Provides the constructor argument and is read before the two field providers.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderTypeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OrderTypeModel get() {
    // Construction comes first because the field setters need an existing instance to write to.
    OrderTypeModel instance = newInstance(repositoryManagerProvider.get());
    OrderTypeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrderTypeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Keeps the providers without resolving them, so no dependency is created until get().
   */
  public static OrderTypeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderTypeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without touching its injected fields; those are set by the injector setters.
   */
  public static OrderTypeModel newInstance(IRepositoryManager repositoryManager) {
    return new OrderTypeModel(repositoryManager);
  }
}
