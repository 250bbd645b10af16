/*
 * Supplies WorkMarkPhotoModel objects by constructing each with a repository manager and then
 * injecting its Gson and Application fields through the static setters of
 * WorkMarkPhotoModel_MembersInjector.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkMarkPhotoModel_Factory implements Factory<WorkMarkPhotoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkMarkPhotoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call reads all three providers and returns a new model, so any sharing depends on how the
   * caller scopes this factory.
   */
  @Override
  public WorkMarkPhotoModel get() {
    WorkMarkPhotoModel instance = newInstance(repositoryManagerProvider.get());
    WorkMarkPhotoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WorkMarkPhotoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without reading them.
   */
  public static WorkMarkPhotoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WorkMarkPhotoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model comes back with both injected fields null.
   */
  public static WorkMarkPhotoModel newInstance(IRepositoryManager repositoryManager) {
    return new WorkMarkPhotoModel(repositoryManager);
  }
}
