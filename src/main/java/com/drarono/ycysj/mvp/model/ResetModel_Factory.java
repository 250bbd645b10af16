/*
 * Dagger Factory for ResetModel that constructs it with the repository manager and then injects
 * Gson and Application through ResetModel_MembersInjector's static methods. The providers given at
 * construction are queried anew on each get.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetModel_Factory implements Factory<ResetModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ResetModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Returns a new, fully injected model on each call; nothing is cached here.
   */
  @Override
  public ResetModel get() {
    ResetModel instance = newInstance(repositoryManagerProvider.get());
    ResetModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ResetModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the three providers without calling them.
   */
  public static ResetModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ResetModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only runs the constructor, so Gson and Application stay null until injected.
   */
  public static ResetModel newInstance(IRepositoryManager repositoryManager) {
    return new ResetModel(repositoryManager);
  }
}
