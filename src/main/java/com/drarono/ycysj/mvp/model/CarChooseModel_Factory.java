/*
 * Creates CarChooseModel objects. get() runs the constructor with a repository manager from its
 * provider, then sets both fields through CarChooseModel_MembersInjector's static setters. All
 * three providers are stored at construction and queried again on every get(), so each call yields
 * a new model.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarChooseModel_Factory implements Factory<CarChooseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarChooseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Field assignment requires an existing object, so newInstance comes first, followed by Gson and
   * then Application.
   */
  @Override
  public CarChooseModel get() {
    CarChooseModel instance = newInstance(repositoryManagerProvider.get());
    CarChooseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CarChooseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CarChooseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarChooseModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path. A model made here has no Gson or Application assigned until an injector
   * or a caller sets them.
   */
  public static CarChooseModel newInstance(IRepositoryManager repositoryManager) {
    return new CarChooseModel(repositoryManager);
  }
}
