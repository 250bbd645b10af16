/*
 * Assigns a MateModel's mGson and mApplication fields after the object already exists, using the
 * Gson and Application providers stored at construction; injectMembers draws one value from each
 * provider and passes it to the matching static setter.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MateModel_MembersInjector implements MembersInjector<MateModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public MateModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MateModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
      return new MateModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MateModel instance) {
    // Every call asks the providers again, so whether models share one Gson depends on the
    // providers' scoping.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MateModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MateModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
