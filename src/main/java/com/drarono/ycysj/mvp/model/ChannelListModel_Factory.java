/*
 * Builds ChannelListModel instances for Dagger in two steps. The repository manager goes to the
 * constructor, and then Gson and Application are written into the model's fields through
 * ChannelListModel_MembersInjector. All three providers are kept from construction, and each get()
 * call asks each of them once and returns a new model.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelListModel_Factory implements Factory<ChannelListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public ChannelListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChannelListModel get() {
    // The fields are assigned only after construction, so the model's constructor sees them as
    // null.
    ChannelListModel instance = newInstance(repositoryManagerProvider.get());
    ChannelListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChannelListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChannelListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChannelListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so a model made here keeps null Gson and Application fields.
   */
  public static ChannelListModel newInstance(IRepositoryManager repositoryManager) {
    return new ChannelListModel(repositoryManager);
  }
}
