/*
 * Makes BankreferenceModel objects in two steps: get() builds the model from the repository
 * manager provider, then writes Gson and Application through BankreferenceModel_MembersInjector's
 * static setters. Nothing is cached, and each get() asks all three providers again.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankreferenceModel_Factory implements Factory<BankreferenceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BankreferenceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BankreferenceModel get() {
    // Building comes before the field writes, so the constructor runs while both injected fields
    // are still null.
    BankreferenceModel instance = newInstance(repositoryManagerProvider.get());
    BankreferenceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BankreferenceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BankreferenceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BankreferenceModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so a caller using only this method gets a model whose mGson and
   * mApplication are null.
   */
  public static BankreferenceModel newInstance(IRepositoryManager repositoryManager) {
    return new BankreferenceModel(repositoryManager);
  }
}
