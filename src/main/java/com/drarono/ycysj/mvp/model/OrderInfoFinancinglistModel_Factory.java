/*
 * Produces OrderInfoFinancinglistModel instances for Dagger. On each get() it builds the model
 * from the repository manager through newInstance. It then sets the Gson and Application fields
 * with the static setters of OrderInfoFinancinglistModel_MembersInjector. The three providers are
 * stored at construction and queried again on every call, so reuse of one model depends entirely
 * on how those providers are bound.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderInfoFinancinglistModel_Factory implements Factory<OrderInfoFinancinglistModel> {
  /**
   * Provides the constructor argument; this is the first of the three providers read on each
   * get().
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderInfoFinancinglistModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OrderInfoFinancinglistModel get() {
    // The instance has to exist before its fields can be assigned; between this line and the next
    // two, mGson and mApplication hold only what the constructor set.
    OrderInfoFinancinglistModel instance = newInstance(repositoryManagerProvider.get());
    OrderInfoFinancinglistModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrderInfoFinancinglistModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling any of them, so nothing is resolved until get().
   */
  public static OrderInfoFinancinglistModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderInfoFinancinglistModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model only; field injection is left to the two setter calls in get() or to the
   * injector.
   */
  public static OrderInfoFinancinglistModel newInstance(IRepositoryManager repositoryManager) {
    return new OrderInfoFinancinglistModel(repositoryManager);
  }
}
