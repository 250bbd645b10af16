/*
 * Produces VersionListModel for Dagger: the constructor receives the repository manager, then Gson
 * and Application are set through the members injector's static setters. Each get() returns a new
 * model and draws once from each provider; this class holds no instance between calls.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionListModel_Factory implements Factory<VersionListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VersionListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VersionListModel get() {
    // Constructor first; the injected fields are still null until the next two lines run.
    VersionListModel instance = newInstance(repositoryManagerProvider.get());
    VersionListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VersionListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; they are queried later, inside get().
   */
  public static VersionListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VersionListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path for callers that set the two fields themselves.
   */
  public static VersionListModel newInstance(IRepositoryManager repositoryManager) {
    return new VersionListModel(repositoryManager);
  }
}
