/*
 * Fills quickloginModel's Gson and Application fields on an instance that already exists, using
 * two providers kept from construction. injectMembers reads each provider when called and hands
 * the value to the matching static setter, Gson first. quickloginModel_Factory reuses those
 * setters after building the model, so both routes assign the fields the same way.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class quickloginModel_MembersInjector implements MembersInjector<quickloginModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public quickloginModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<quickloginModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new quickloginModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(quickloginModel instance) {
    // Providers are consulted on every call; repeated injection can assign new objects if a
    // provider does not return a shared one.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, which requires quickloginModel's fields to be non-private and in
   * this package.
   */
  public static void injectMGson(quickloginModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(quickloginModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
