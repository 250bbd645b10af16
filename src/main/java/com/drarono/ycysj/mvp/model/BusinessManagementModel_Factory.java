/*
 * Creates BusinessManagementModel objects. get() runs the constructor with a repository manager
 * taken from its provider, then sets mGson and mApplication through the static setters of
 * BusinessManagementModel_MembersInjector. Each call to get() asks all three providers again and
 * returns a newly constructed model.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessManagementModel_Factory implements Factory<BusinessManagementModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusinessManagementModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The constructor must complete before the fields can be written. The model is returned only
   * after both assignments, so a half-filled instance never escapes.
   */
  @Override
  public BusinessManagementModel get() {
    BusinessManagementModel instance = newInstance(repositoryManagerProvider.get());
    BusinessManagementModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BusinessManagementModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static creation hook that takes the same three providers the constructor stores and simply
   * wraps them.
   */
  public static BusinessManagementModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BusinessManagementModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BusinessManagementModel newInstance(IRepositoryManager repositoryManager) {
    return new BusinessManagementModel(repositoryManager);
  }
}
