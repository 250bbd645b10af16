/*
 * Builds MainDraroNoModel instances for Dagger. get constructs the model from a repository
 * manager, then fills its Gson and Application fields through the members injector's static
 * setters. Each get call asks every provider again and returns a new model.
 */
package com.pelvatec.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainDraroNoModel_Factory implements Factory<MainDraroNoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;
  public MainDraroNoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }
  @Override
  public MainDraroNoModel get() {
    // Field injection has to come after construction because it writes into the new instance. If
    // it were skipped, both fields would stay null.
    MainDraroNoModel instance = newInstance(repositoryManagerProvider.get());
    MainDraroNoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MainDraroNoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
  /**
   * Only stores the three providers. Nothing is resolved until get is called.
   */
  public static MainDraroNoModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MainDraroNoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
  /**
   * Builds the model without field injection, so any caller that uses this directly must set both
   * fields itself.
   */
  public static MainDraroNoModel newInstance(IRepositoryManager repositoryManager) {
    return new MainDraroNoModel(repositoryManager);
  }
}
