/*
 * Injects the Gson and Application fields of a WorkMarkPhotoModel that already exists. The
 * constructor keeps one provider per field, and injectMembers reads each one and hands the value
 * to a static setter, which the factory also uses.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkMarkPhotoModel_MembersInjector implements MembersInjector<WorkMarkPhotoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkMarkPhotoModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WorkMarkPhotoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WorkMarkPhotoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is assigned before Application, and a provider that throws stops the rest.
   */
  @Override
  public void injectMembers(WorkMarkPhotoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The field is written directly and without checks.
   */
  public static void injectMGson(WorkMarkPhotoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WorkMarkPhotoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
