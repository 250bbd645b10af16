/*
 * Sets the Gson and Application fields on a WorkBenchModel after it has been built. injectMembers
 * takes one value from each provider it holds and passes it to the matching static setter.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkBenchModel_MembersInjector implements MembersInjector<WorkBenchModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkBenchModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WorkBenchModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WorkBenchModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call queries both providers again, Gson first, and calling it a second time overwrites
   * the fields.
   */
  @Override
  public void injectMembers(WorkBenchModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The target field must be visible in this package, since it is set directly.
   */
  public static void injectMGson(WorkBenchModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WorkBenchModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
