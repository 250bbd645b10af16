/*
 * Supplies InstallmentapplicationManagerModel objects for Dagger by running the constructor with
 * the repository manager and then setting the Gson and Application fields through
 * InstallmentapplicationManagerModel_MembersInjector. Each get() reads all three providers again,
 * so whether objects are shared is decided by the providers passed to create(), not by this class.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstallmentapplicationManagerModel_Factory
    implements Factory<InstallmentapplicationManagerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InstallmentapplicationManagerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InstallmentapplicationManagerModel get() {
    // Construction comes first because the field injection below needs an object to write into.
    InstallmentapplicationManagerModel instance =
        newInstance(repositoryManagerProvider.get());
    InstallmentapplicationManagerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InstallmentapplicationManagerModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static InstallmentapplicationManagerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InstallmentapplicationManagerModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with only its constructor dependency set; the Gson and Application fields stay
   * null until something injects them.
   */
  public static InstallmentapplicationManagerModel newInstance(
      IRepositoryManager repositoryManager) {
    return new InstallmentapplicationManagerModel(repositoryManager);
  }
}
