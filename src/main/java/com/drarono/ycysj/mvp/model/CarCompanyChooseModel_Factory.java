/*
 * Builds CarCompanyChooseModel instances. get() constructs the model with the repository manager
 * from its provider, then fills mGson and mApplication through the static setters of
 * CarCompanyChooseModel_MembersInjector. Because the providers are read again on every get(), each
 * call returns a freshly built model.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarCompanyChooseModel_Factory implements Factory<CarCompanyChooseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarCompanyChooseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The constructor must finish before the field setters can run, and the instance is returned
   * only after both fields are set.
   */
  @Override
  public CarCompanyChooseModel get() {
    CarCompanyChooseModel instance = newInstance(repositoryManagerProvider.get());
    CarCompanyChooseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CarCompanyChooseModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static creation hook that wraps the three providers in a new factory and does nothing else.
   */
  public static CarCompanyChooseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarCompanyChooseModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CarCompanyChooseModel newInstance(IRepositoryManager repositoryManager) {
    return new CarCompanyChooseModel(repositoryManager);
  }
}
