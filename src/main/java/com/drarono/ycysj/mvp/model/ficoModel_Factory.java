/*
 * Builds ficoModel objects: get calls the constructor with a repository manager, then the setters
 * of ficoModel_MembersInjector fill in Gson and Application.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ficoModel_Factory implements Factory<ficoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ficoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Returns a fresh model each time. The repository manager is read first because the constructor
   * needs it before the fields exist.
   */
  @Override
  public ficoModel get() {
    ficoModel instance = newInstance(repositoryManagerProvider.get());
    ficoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ficoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Keeps the providers; none of them is queried here.
   */
  public static ficoModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ficoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, so the injected fields stay null.
   */
  public static ficoModel newInstance(IRepositoryManager repositoryManager) {
    return new ficoModel(repositoryManager);
  }
}
