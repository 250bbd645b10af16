/*
 * Builds a BusinessManagementListModel on request. get() calls the model's one-argument
 * constructor with a repository manager from its provider. It then passes the new object to the
 * static setters of BusinessManagementListModel_MembersInjector, which fill its Gson and
 * Application fields. The three providers are stored once by the constructor and queried again on
 * every get(), and each call constructs a separate model object.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessManagementListModel_Factory implements Factory<BusinessManagementListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusinessManagementListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The steps must run in this order: the constructor has to finish before any field can be set.
   * Gson is assigned before Application, and both are in place before the instance is returned, so
   * a caller never receives a model that lacks either field.
   */
  @Override
  public BusinessManagementListModel get() {
    BusinessManagementListModel instance = newInstance(repositoryManagerProvider.get());
    BusinessManagementListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BusinessManagementListModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static BusinessManagementListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BusinessManagementListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BusinessManagementListModel newInstance(IRepositoryManager repositoryManager) {
    return new BusinessManagementListModel(repositoryManager);
  }
}
