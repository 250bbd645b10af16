/*
 * Creates OrderManagerModel instances for Dagger. get() builds the model from the repository
 * manager through newInstance. It then assigns the Gson and Application fields with the static
 * setters of OrderManagerModel_MembersInjector. The stored providers are consulted on every get(),
 * so whether the same model is returned depends on their bindings.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderManagerModel_Factory implements Factory<OrderManagerModel> {
  /**
   * Feeds the constructor; it is read before the Gson and Application providers on each get().
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderManagerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OrderManagerModel get() {
    // The model must be constructed before the two field setters can run on it.
    OrderManagerModel instance = newInstance(repositoryManagerProvider.get());
    OrderManagerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrderManagerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without resolving them; dependencies are obtained only when get() is
   * called.
   */
  public static OrderManagerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderManagerModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model alone and leaves both injected fields to the setter calls.
   */
  public static OrderManagerModel newInstance(IRepositoryManager repositoryManager) {
    return new OrderManagerModel(repositoryManager);
  }
}
