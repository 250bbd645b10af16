/*
 * Sets loginModel's injectable Gson and Application fields on an existing instance, taking the
 * values from two stored providers. injectMembers reads both providers at call time and delegates
 * to the static setters, Gson before Application. loginModel_Factory calls those same setters
 * directly after construction, so both paths fill the fields identically.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class loginModel_MembersInjector implements MembersInjector<loginModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public loginModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<loginModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new loginModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(loginModel instance) {
    // Each call asks the providers again, so injecting twice may assign different objects if a
    // provider does not return a shared one.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field assignment: loginModel's fields must stay non-private and in this package for
   * this to compile.
   */
  public static void injectMGson(loginModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(loginModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
