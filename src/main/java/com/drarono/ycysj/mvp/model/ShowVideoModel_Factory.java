/*
 * Assembles a ShowVideoModel by constructing it through newInstance with a repository manager,
 * then injecting mGson and mApplication with ShowVideoModel_MembersInjector's static setters. Each
 * get call queries each of the three providers once and yields a new model. Because the fields are
 * filled after the constructor runs, the constructor cannot use them.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowVideoModel_Factory implements Factory<ShowVideoModel> {
  /**
   * Used only for the constructor; Gson and Application are set as fields afterward.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShowVideoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShowVideoModel get() {
    // Creating the instance first gives the setters below a target.
    ShowVideoModel instance = newInstance(repositoryManagerProvider.get());
    ShowVideoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShowVideoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShowVideoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShowVideoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only, so the returned model's mGson and mApplication stay null unless set later.
   */
  public static ShowVideoModel newInstance(IRepositoryManager repositoryManager) {
    return new ShowVideoModel(repositoryManager);
  }
}
