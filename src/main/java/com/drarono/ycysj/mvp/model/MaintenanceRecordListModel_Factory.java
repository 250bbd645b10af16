/*
 * Creates MaintenanceRecordListModel instances for the dependency graph. get constructs the model
 * from the repository manager provider. It then fills the Gson and Application fields through
 * MaintenanceRecordListModel_MembersInjector. The fields can only be written after construction.
 * An instance from newInstance alone keeps both fields null until they are injected separately.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaintenanceRecordListModel_Factory implements Factory<MaintenanceRecordListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MaintenanceRecordListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call yields a distinct instance and reads the repository manager, Gson and Application
   * providers anew.
   */
  @Override
  public MaintenanceRecordListModel get() {
    MaintenanceRecordListModel instance = newInstance(repositoryManagerProvider.get());
    MaintenanceRecordListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MaintenanceRecordListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MaintenanceRecordListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MaintenanceRecordListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor and injects no fields.
   */
  public static MaintenanceRecordListModel newInstance(IRepositoryManager repositoryManager) {
    return new MaintenanceRecordListModel(repositoryManager);
  }
}
