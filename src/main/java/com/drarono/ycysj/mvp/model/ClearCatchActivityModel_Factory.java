/*
 * Makes ClearCatchActivityModel objects for Dagger. The repository manager goes into the
 * constructor, and then the Gson and Application fields are filled through the static setters of
 * ClearCatchActivityModel_MembersInjector. The three providers are stored at construction, and
 * every get() call reads each one once and hands back a new model.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearCatchActivityModel_Factory implements Factory<ClearCatchActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public ClearCatchActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ClearCatchActivityModel get() {
    // Field setting follows construction because it needs the instance, so the model's constructor
    // cannot rely on Gson or Application.
    ClearCatchActivityModel instance = newInstance(repositoryManagerProvider.get());
    ClearCatchActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ClearCatchActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ClearCatchActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ClearCatchActivityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Produces a model whose Gson and Application fields are left null.
   */
  public static ClearCatchActivityModel newInstance(IRepositoryManager repositoryManager) {
    return new ClearCatchActivityModel(repositoryManager);
  }
}
