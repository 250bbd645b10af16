/*
 * Produces OrderCreditDetailModel objects for Dagger in two steps: construction with the
 * repository manager, then field injection of Gson and Application through
 * OrderCreditDetailModel_MembersInjector. create wraps the providers in a new factory. newInstance
 * covers only the first step.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderCreditDetailModel_Factory implements Factory<OrderCreditDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderCreditDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Because injection follows the constructor, the constructor cannot use the injected fields.
   * Each get builds a separate model; the activity scope is applied by the component, and this
   * method does no caching.
   */
  @Override
  public OrderCreditDetailModel get() {
    OrderCreditDetailModel instance = newInstance(repositoryManagerProvider.get());
    OrderCreditDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrderCreditDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OrderCreditDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderCreditDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Gives a model with mGson and mApplication still null. Use the injector's setters before
   * relying on them.
   */
  public static OrderCreditDetailModel newInstance(
      IRepositoryManager repositoryManager) {
    return new OrderCreditDetailModel(repositoryManager);
  }
}
