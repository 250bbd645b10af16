/*
 * Creates ImageListModel objects for Dagger. The repository manager is passed to the constructor,
 * and then ImageListModel_MembersInjector's static helpers assign the Gson and Application fields.
 * All three providers are queried on every get(), so any reuse of objects comes from how those
 * providers are scoped.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageListModel_Factory implements Factory<ImageListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ImageListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ImageListModel get() {
    // The instance has to exist before its package-private fields can be set, which is why
    // construction comes first.
    ImageListModel instance = newInstance(repositoryManagerProvider.get());
    ImageListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ImageListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ImageListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ImageListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only runs the constructor, so the returned model has null mGson and mApplication until they
   * are injected.
   */
  public static ImageListModel newInstance(IRepositoryManager repositoryManager) {
    return new ImageListModel(repositoryManager);
  }
}
