/*
 * Provides InstallmentDetailModel objects for Dagger. It first calls the constructor with the
 * repository manager, then sets the Gson and Application fields through
 * InstallmentDetailModel_MembersInjector. Because every get() reads all three providers again, the
 * object's lifetime follows whatever scoping those providers apply.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstallmentDetailModel_Factory implements Factory<InstallmentDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InstallmentDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InstallmentDetailModel get() {
    // Field injection needs a constructed object, so this call has to come before the two inject
    // calls.
    InstallmentDetailModel instance = newInstance(repositoryManagerProvider.get());
    InstallmentDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InstallmentDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static InstallmentDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InstallmentDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection; the returned model keeps null mGson and mApplication until they are set
   * separately.
   */
  public static InstallmentDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new InstallmentDetailModel(repositoryManager);
  }
}
