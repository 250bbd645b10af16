/*
 * Fills the two @Inject fields of an already built ReplaymentdDetailModel, either through
 * injectMembers, which reads both providers, or through the static helpers that the factory calls
 * directly.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReplaymentdDetailModel_MembersInjector implements MembersInjector<ReplaymentdDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReplaymentdDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ReplaymentdDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ReplaymentdDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call reads both providers again, so the values set depend on what the providers return at
   * that moment.
   */
  @Override
  public void injectMembers(ReplaymentdDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which only works because this class is in the
   * model's package.
   */
  public static void injectMGson(ReplaymentdDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ReplaymentdDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
