/*
 * Dagger factory for InstallmentProcessedListModel. It builds the object with the repository
 * manager, then fills the Gson and Application fields with the static helpers of
 * InstallmentProcessedListModel_MembersInjector. Each get() asks every provider again, so the
 * providers passed to create() decide whether objects or their dependencies are reused.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstallmentProcessedListModel_Factory
    implements Factory<InstallmentProcessedListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InstallmentProcessedListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InstallmentProcessedListModel get() {
    // This step must come first, since the inject calls that follow write into this instance.
    InstallmentProcessedListModel instance = newInstance(repositoryManagerProvider.get());
    InstallmentProcessedListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InstallmentProcessedListModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static InstallmentProcessedListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InstallmentProcessedListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates the model through its constructor only; both injected fields stay null until they are
   * set.
   */
  public static InstallmentProcessedListModel newInstance(IRepositoryManager repositoryManager) {
    return new InstallmentProcessedListModel(repositoryManager);
  }
}
