/*
 * Builds OrderCreditModel objects. get passes the repository manager to the constructor, then sets
 * Gson and Application through OrderCreditModel_MembersInjector's static setters. create stores
 * the three providers, and newInstance runs only the constructor, so the injected fields stay null
 * on that path.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderCreditModel_Factory implements Factory<OrderCreditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderCreditModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The constructor runs before injection and cannot read mGson or mApplication. Each call yields
   * a new model, with one get per provider.
   */
  @Override
  public OrderCreditModel get() {
    OrderCreditModel instance = newInstance(repositoryManagerProvider.get());
    OrderCreditModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrderCreditModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OrderCreditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderCreditModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens on this path.
   */
  public static OrderCreditModel newInstance(IRepositoryManager repositoryManager) {
    return new OrderCreditModel(repositoryManager);
  }
}
