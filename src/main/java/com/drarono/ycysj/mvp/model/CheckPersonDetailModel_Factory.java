/*
 * Supplies CheckPersonDetailModel objects for Dagger. It constructs the model with the repository
 * manager, then sets its Gson and Application fields through the static setters of
 * CheckPersonDetailModel_MembersInjector. The providers are stored once, and every get() call
 * queries each one and returns a new model.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckPersonDetailModel_Factory implements Factory<CheckPersonDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public CheckPersonDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CheckPersonDetailModel get() {
    // Construction must come before the two setter calls, since they write into this instance;
    // during the constructor both fields are still null.
    CheckPersonDetailModel instance = newInstance(repositoryManagerProvider.get());
    CheckPersonDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CheckPersonDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CheckPersonDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CheckPersonDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates the model without setting its fields, which stay null unless the caller sets them.
   */
  public static CheckPersonDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new CheckPersonDetailModel(repositoryManager);
  }
}
