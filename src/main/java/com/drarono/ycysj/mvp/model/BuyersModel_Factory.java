/*
 * Supplies BuyersModel instances. get() builds the model through newInstance with the repository
 * manager from its provider, then sets its two fields through the static setters of
 * BuyersModel_MembersInjector. The providers are kept from construction onward and read again on
 * each get(), which always returns a new object.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyersModel_Factory implements Factory<BuyersModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BuyersModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Field injection depends on an existing object, so construction comes first; Gson and then
   * Application are set before the model leaves this method.
   */
  @Override
  public BuyersModel get() {
    BuyersModel instance = newInstance(repositoryManagerProvider.get());
    BuyersModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BuyersModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BuyersModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BuyersModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor. A model obtained this way has neither field set until an injector
   * or a caller assigns them.
   */
  public static BuyersModel newInstance(IRepositoryManager repositoryManager) {
    return new BuyersModel(repositoryManager);
  }
}
