/*
 * Dagger Factory for ShareWebModel: it stores three providers and, on each get, builds the model
 * with the repository manager before writing Gson and Application through
 * ShareWebModel_MembersInjector's static helpers.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareWebModel_Factory implements Factory<ShareWebModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShareWebModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Returns a fresh instance each time; the two field writes follow the constructor because they
   * need the instance.
   */
  @Override
  public ShareWebModel get() {
    ShareWebModel instance = newInstance(repositoryManagerProvider.get());
    ShareWebModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShareWebModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; none is called yet.
   */
  public static ShareWebModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShareWebModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves Gson and Application null, since no field injection runs here.
   */
  public static ShareWebModel newInstance(IRepositoryManager repositoryManager) {
    return new ShareWebModel(repositoryManager);
  }
}
