/*
 * Produces a fresh MessageNewsModel for each get call. Construction with the repository manager
 * comes first, then MessageNewsModel_MembersInjector's static setters write mGson and mApplication
 * from the stored providers. create and the constructor only capture the three providers; nothing
 * is built until get runs.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageNewsModel_Factory implements Factory<MessageNewsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public MessageNewsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
      this.repositoryManagerProvider = repositoryManagerProvider;
      this.mGsonProvider = mGsonProvider;
      this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MessageNewsModel get() {
      // Fields can only be assigned once the object exists, so construction precedes both setters.
      MessageNewsModel instance = newInstance(repositoryManagerProvider.get());
      MessageNewsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
      MessageNewsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
      return instance;
  }

  public static MessageNewsModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
      return new MessageNewsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely: callers using only this get a model whose mGson and
   * mApplication are null.
   */
  public static MessageNewsModel newInstance(IRepositoryManager repositoryManager) {
      return new MessageNewsModel(repositoryManager);
  }
}
