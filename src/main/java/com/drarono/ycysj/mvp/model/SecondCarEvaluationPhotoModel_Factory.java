/*
 * Dagger Factory for SecondCarEvaluationPhotoModel: get constructs the model from the repository
 * manager, then fills Gson and Application through SecondCarEvaluationPhotoModel_MembersInjector's
 * static methods. Providers are held from construction and queried on each call.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecondCarEvaluationPhotoModel_Factory implements Factory<SecondCarEvaluationPhotoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Stores the providers as given; no null checks are made here.
   */
  public SecondCarEvaluationPhotoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * A new model per call; the constructor must run before the field injectors, since they write
   * into the instance it returns.
   */
  @Override
  public SecondCarEvaluationPhotoModel get() {
    SecondCarEvaluationPhotoModel instance = newInstance(repositoryManagerProvider.get());
    SecondCarEvaluationPhotoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SecondCarEvaluationPhotoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers; none is called here.
   */
  public static SecondCarEvaluationPhotoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SecondCarEvaluationPhotoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only; the model returned has null Gson and Application.
   */
  public static SecondCarEvaluationPhotoModel newInstance(IRepositoryManager repositoryManager) {
    return new SecondCarEvaluationPhotoModel(repositoryManager);
  }
}
