/*
 * Creates a ShowMediaModel by constructing it with a repository manager through newInstance, then
 * setting mGson and mApplication through ShowMediaModel_MembersInjector's static setters. Each get
 * call queries each of the three providers once and returns a newly constructed model. Field
 * values arrive only after the constructor returns, so the constructor cannot depend on them.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowMediaModel_Factory implements Factory<ShowMediaModel> {
  /**
   * Supplies the constructor argument; Gson and Application go to fields instead.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShowMediaModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShowMediaModel get() {
    // The instance must exist before the two setters below can write into it.
    ShowMediaModel instance = newInstance(repositoryManagerProvider.get());
    ShowMediaModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShowMediaModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShowMediaModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShowMediaModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only: the returned model's injected fields stay null until they are set by other
   * means.
   */
  public static ShowMediaModel newInstance(IRepositoryManager repositoryManager) {
    return new ShowMediaModel(repositoryManager);
  }
}
