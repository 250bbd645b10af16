/*
 * Builds BusinessDetailsModel objects: get() constructs the model with the repository manager
 * provider's value, then sets Gson and Application through BusinessDetailsModel_MembersInjector's
 * static setters. Providers are queried again on every get(), so this factory keeps no instance of
 * its own.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessDetailsModel_Factory implements Factory<BusinessDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusinessDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BusinessDetailsModel get() {
    // The setters need the finished object, so the model's constructor cannot see either injected
    // field.
    BusinessDetailsModel instance = newInstance(repositoryManagerProvider.get());
    BusinessDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BusinessDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BusinessDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BusinessDetailsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * A model made only through this method keeps mGson and mApplication null; its request methods
   * do not read them.
   */
  public static BusinessDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new BusinessDetailsModel(repositoryManager);
  }
}
