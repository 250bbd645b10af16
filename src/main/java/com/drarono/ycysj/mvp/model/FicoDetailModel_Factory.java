/*
 * Produces FicoDetailModel instances by constructing each with an IRepositoryManager and then
 * writing its Gson and Application fields. The fields are written through the static setters of
 * FicoDetailModel_MembersInjector. Each get() returns a new object and reads every provider
 * exactly once.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FicoDetailModel_Factory implements Factory<FicoDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FicoDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FicoDetailModel get() {
    // The repository manager goes into the constructor, while the other two dependencies are set
    // afterwards as fields, so this order cannot be reversed.
    FicoDetailModel instance = newInstance(repositoryManagerProvider.get());
    FicoDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FicoDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the three providers only; nothing is resolved until get().
   */
  public static FicoDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FicoDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without field injection, so a model made here alone has null mGson and
   * mApplication.
   */
  public static FicoDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new FicoDetailModel(repositoryManager);
  }
}
