/*
 * Sets the Gson and Application fields of an existing SecondCarEvaluationPhotoModel, either from
 * its stored providers in injectMembers or from values handed to the static helpers.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecondCarEvaluationPhotoModel_MembersInjector implements MembersInjector<SecondCarEvaluationPhotoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SecondCarEvaluationPhotoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Returns a new injector bound to the two providers; nothing is injected yet.
   */
  public static MembersInjector<SecondCarEvaluationPhotoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SecondCarEvaluationPhotoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call fetches both values anew from the providers and assigns Gson before Application.
   */
  @Override
  public void injectMembers(SecondCarEvaluationPhotoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay in the model's package.
   */
  public static void injectMGson(SecondCarEvaluationPhotoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SecondCarEvaluationPhotoModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
