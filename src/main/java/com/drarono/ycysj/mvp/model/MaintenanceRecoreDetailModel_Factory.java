/*
 * Creates MaintenanceRecoreDetailModel instances for the dependency graph. get builds the model
 * with a repository manager and then sets its Gson and Application fields through
 * MaintenanceRecoreDetailModel_MembersInjector. That order is needed because a field can only be
 * set on an object that exists. A model from newInstance alone still has both fields null.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaintenanceRecoreDetailModel_Factory implements Factory<MaintenanceRecoreDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MaintenanceRecoreDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Every call constructs a fresh model and reads all three providers again.
   */
  @Override
  public MaintenanceRecoreDetailModel get() {
    MaintenanceRecoreDetailModel instance = newInstance(repositoryManagerProvider.get());
    MaintenanceRecoreDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MaintenanceRecoreDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MaintenanceRecoreDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MaintenanceRecoreDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor; the fields must be injected by the caller.
   */
  public static MaintenanceRecoreDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new MaintenanceRecoreDetailModel(repositoryManager);
  }
}
