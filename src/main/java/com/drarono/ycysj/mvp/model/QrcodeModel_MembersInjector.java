/*
 * Sets the Gson and Application fields on a QrcodeModel that already exists. injectMembers reads
 * one value from each provider and passes it to the static setters. QrcodeModel_Factory calls
 * those same setters right after construction, so both paths write the fields identically.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QrcodeModel_MembersInjector implements MembersInjector<QrcodeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QrcodeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<QrcodeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new QrcodeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(QrcodeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Assigns the package-visible field directly, with no null check; whatever value is passed in,
  // null included, is stored.
  public static void injectMGson(QrcodeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(QrcodeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
