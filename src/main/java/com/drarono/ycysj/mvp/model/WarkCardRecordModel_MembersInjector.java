/*
 * Fills the Gson and Application fields of an existing WarkCardRecordModel. injectMembers draws
 * one value from each stored provider and passes it to a static setter.
 * WarkCardRecordModel_Factory calls the same setters after construction.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WarkCardRecordModel_MembersInjector implements MembersInjector<WarkCardRecordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WarkCardRecordModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WarkCardRecordModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WarkCardRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set first, then Application. Both providers are asked again on every call.
   */
  @Override
  public void injectMembers(WarkCardRecordModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a plain field assignment with no null check, so a null Gson is stored as it is.
   */
  public static void injectMGson(WarkCardRecordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WarkCardRecordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
