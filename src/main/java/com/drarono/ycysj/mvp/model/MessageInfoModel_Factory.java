/*
 * Creates a new MessageInfoModel on every get: it builds the model through the constructor with a
 * repository manager, then sets mGson and mApplication through the static setters of
 * MessageInfoModel_MembersInjector. The three providers are fixed when the factory is made, and
 * the factory keeps no model of its own.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageInfoModel_Factory implements Factory<MessageInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public MessageInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
      this.repositoryManagerProvider = repositoryManagerProvider;
      this.mGsonProvider = mGsonProvider;
      this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MessageInfoModel get() {
      // The constructor must run first because the field setters need an existing object.
      MessageInfoModel instance = newInstance(repositoryManagerProvider.get());
      MessageInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
      MessageInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
      return instance;
  }

  public static MessageInfoModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
      return new MessageInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * A model made by newInstance alone still has null mGson and mApplication.
   */
  public static MessageInfoModel newInstance(IRepositoryManager repositoryManager) {
      return new MessageInfoModel(repositoryManager);
  }
}
