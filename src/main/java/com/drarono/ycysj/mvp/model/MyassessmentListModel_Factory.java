/*
 * Constructs a new MyassessmentListModel on every get: the constructor takes a repository manager,
 * after which MyassessmentListModel_MembersInjector's static setters assign mGson and
 * mApplication. Each value is drawn from a provider captured once in the constructor or create,
 * and the factory stores no model between calls.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyassessmentListModel_Factory implements Factory<MyassessmentListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public MyassessmentListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
      this.repositoryManagerProvider = repositoryManagerProvider;
      this.mGsonProvider = mGsonProvider;
      this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyassessmentListModel get() {
      // The setters need an existing object, so construction must come first.
      MyassessmentListModel instance = newInstance(repositoryManagerProvider.get());
      MyassessmentListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
      MyassessmentListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
      return instance;
  }

  public static MyassessmentListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
      return new MyassessmentListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calling this directly skips the setters, leaving mGson and mApplication null until something
   * injects them.
   */
  public static MyassessmentListModel newInstance(IRepositoryManager repositoryManager) {
      return new MyassessmentListModel(repositoryManager);
  }
}
