/*
 * Dagger Factory that builds a ReplaymentdDetailModel in two steps: the constructor gets the
 * repository manager, then the MembersInjector's static helpers fill the Gson and Application
 * fields. The three providers are kept from construction and queried on every get.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReplaymentdDetailModel_Factory implements Factory<ReplaymentdDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReplaymentdDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call makes a fresh model, constructor first and fields second, so the model is complete
   * only after both inject calls return; this factory keeps no cached instance.
   */
  @Override
  public ReplaymentdDetailModel get() {
    ReplaymentdDetailModel instance = newInstance(repositoryManagerProvider.get());
    ReplaymentdDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ReplaymentdDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ReplaymentdDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ReplaymentdDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path: a model made here has null Gson and Application until they are injected
   * separately.
   */
  public static ReplaymentdDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new ReplaymentdDetailModel(repositoryManager);
  }
}
