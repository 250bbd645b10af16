/*
 * Produces CheckPersonListModel objects for Dagger. Each one is constructed with the repository
 * manager, and then Gson and Application are set through the static setters of
 * CheckPersonListModel_MembersInjector. The three providers are held for the factory's lifetime,
 * and each get() asks every one of them once for a fresh model.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckPersonListModel_Factory implements Factory<CheckPersonListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public CheckPersonListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CheckPersonListModel get() {
    // Setting the fields needs an existing instance, so construction comes first, and the
    // constructor itself cannot use Gson or Application.
    CheckPersonListModel instance = newInstance(repositoryManagerProvider.get());
    CheckPersonListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CheckPersonListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CheckPersonListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CheckPersonListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only calls the constructor; the caller must set the fields if it needs them.
   */
  public static CheckPersonListModel newInstance(IRepositoryManager repositoryManager) {
    return new CheckPersonListModel(repositoryManager);
  }
}
