/*
 * Dagger Factory for ReplaymentlistModel: get builds the model from the repository manager, then
 * sets Gson and Application through ReplaymentlistModel_MembersInjector's static helpers. The
 * three providers are held from construction for use on each call.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReplaymentlistModel_Factory implements Factory<ReplaymentlistModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReplaymentlistModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Every call creates a new model; constructor injection has to come first because field
   * injection needs an instance to write into.
   */
  @Override
  public ReplaymentlistModel get() {
    ReplaymentlistModel instance = newInstance(repositoryManagerProvider.get());
    ReplaymentlistModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ReplaymentlistModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point; it only wraps the providers and does not call any of them.
   */
  public static ReplaymentlistModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ReplaymentlistModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model without field injection, leaving Gson and Application null.
   */
  public static ReplaymentlistModel newInstance(IRepositoryManager repositoryManager) {
    return new ReplaymentlistModel(repositoryManager);
  }
}
