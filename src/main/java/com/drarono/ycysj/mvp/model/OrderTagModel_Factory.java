/*
 * Supplies OrderTagModel instances to Dagger. get() constructs the model from the repository
 * manager through newInstance. It then injects the Gson and Application fields with the static
 * setters of OrderTagModel_MembersInjector. The providers kept from construction are queried on
 * every get(), so sharing of one model depends on their bindings.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderTagModel_Factory implements Factory<OrderTagModel> {
  /**
   * Source of the constructor argument, read first on each get().
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderTagModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OrderTagModel get() {
    // The instance must exist before the two field setters below can write to it.
    OrderTagModel instance = newInstance(repositoryManagerProvider.get());
    OrderTagModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrderTagModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers and calls none of them; nothing is resolved until get().
   */
  public static OrderTagModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderTagModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Does construction only; the Gson and Application fields are set afterwards by the injector
   * setters.
   */
  public static OrderTagModel newInstance(IRepositoryManager repositoryManager) {
    return new OrderTagModel(repositoryManager);
  }
}
