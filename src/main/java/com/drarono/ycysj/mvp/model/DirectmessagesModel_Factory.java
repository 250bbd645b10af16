/*
 * Produces DirectmessagesModel objects on request from Dagger. get() calls newInstance with a
 * repository manager from its provider, then fills the Gson and Application fields through the
 * static setters of DirectmessagesModel_MembersInjector, drawing one value from each of the three
 * providers per call. Nothing is cached here, so each get() returns a distinct model.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DirectmessagesModel_Factory
    implements Factory<DirectmessagesModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DirectmessagesModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DirectmessagesModel get() {
    // Construction must precede the two field writes because they target this instance; until they
    // run, both injected fields are null.
    DirectmessagesModel instance = newInstance(repositoryManagerProvider.get());
    DirectmessagesModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DirectmessagesModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DirectmessagesModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DirectmessagesModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DirectmessagesModel newInstance(IRepositoryManager repositoryManager) {
    return new DirectmessagesModel(repositoryManager);
  }
}
