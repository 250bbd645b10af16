/*
 * Puts Gson and Application into a BankreferenceModel that already exists. Each injectMembers call
 * takes a fresh value from each provider and passes it to a static setter.
 * BankreferenceModel_Factory calls those setters directly, so the two ways of injecting match.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankreferenceModel_MembersInjector implements MembersInjector<BankreferenceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BankreferenceModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BankreferenceModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BankreferenceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BankreferenceModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * No null check is made, so whatever value is given, including null, overwrites the field.
   */
  public static void injectMGson(BankreferenceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BankreferenceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
