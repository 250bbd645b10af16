/*
 * Fills the mGson and mApplication fields of an existing NewMessageModel. injectMembers reads each
 * provider once and delegates to a static setter per field. NewMessageModel_Factory also calls
 * those setters after construction, so both paths assign the fields the same way.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMessageModel_MembersInjector implements MembersInjector<NewMessageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewMessageModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewMessageModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewMessageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * The order is fixed: Gson first, then Application. Any value already in a field is overwritten.
   */
  @Override
  public void injectMembers(NewMessageModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a plain assignment with no null check. A provider that yields null leaves the field
   * null.
   */
  public static void injectMGson(NewMessageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewMessageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
