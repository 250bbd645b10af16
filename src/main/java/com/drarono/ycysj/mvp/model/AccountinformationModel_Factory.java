/*
 * Dagger factory for AccountinformationModel. get() calls the constructor with the repository
 * manager and then sets the Gson and Application fields through the members injector, so those
 * fields are filled only after construction. create() wraps the three providers, and newInstance()
 * builds a model without field injection.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountinformationModel_Factory implements Factory<AccountinformationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AccountinformationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call asks every provider once and returns a new model; whether the injected values are
   * shared depends on the providers' scopes.
   */
  @Override
  public AccountinformationModel get() {
    AccountinformationModel instance = newInstance(repositoryManagerProvider.get());
    AccountinformationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AccountinformationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AccountinformationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AccountinformationModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The result still has null mGson and mApplication until an injector sets them.
   */
  public static AccountinformationModel newInstance(IRepositoryManager repositoryManager) {
    return new AccountinformationModel(repositoryManager);
  }
}
