/*
 * Builds a ShowAudioModel in two steps: newInstance runs the constructor with a repository
 * manager, and the members injector's static setters then fill mGson and mApplication. Each get
 * call asks each of the three providers once and constructs a new model. Because fields are set
 * only after construction, the constructor cannot rely on them.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowAudioModel_Factory implements Factory<ShowAudioModel> {
  /**
   * Feeds the only constructor argument; the other two providers supply fields instead.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShowAudioModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShowAudioModel get() {
    // Construction has to come first, since the setters need an instance to write into.
    ShowAudioModel instance = newInstance(repositoryManagerProvider.get());
    ShowAudioModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShowAudioModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShowAudioModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShowAudioModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so a model made here has null mGson and mApplication until they are
   * injected separately.
   */
  public static ShowAudioModel newInstance(IRepositoryManager repositoryManager) {
    return new ShowAudioModel(repositoryManager);
  }
}
