/*
 * Injects Gson and Application into an existing BaiRongSpecialModel. injectMembers pulls one value
 * from each provider and routes it through the two static setters, which
 * BaiRongSpecialModel_Factory also calls directly after construction, so the fields are filled the
 * same way on either path.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaiRongSpecialModel_MembersInjector
    implements MembersInjector<BaiRongSpecialModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BaiRongSpecialModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BaiRongSpecialModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BaiRongSpecialModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BaiRongSpecialModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct package-level field write with no check, so a null value replaces whatever was there.
   */
  public static void injectMGson(BaiRongSpecialModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BaiRongSpecialModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
