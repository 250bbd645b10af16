/*
 * Fills Gson and Application into a BairongNatureModel after it has been built. injectMembers
 * reads each provider once per call and hands the value to the matching static setter;
 * BairongNatureModel_Factory uses the same setters, so a model gets identical fields either way.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BairongNatureModel_MembersInjector implements MembersInjector<BairongNatureModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BairongNatureModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BairongNatureModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BairongNatureModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BairongNatureModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns without checking, so a null Gson from the caller is kept.
   */
  public static void injectMGson(BairongNatureModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BairongNatureModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
