/*
 * Writes the mGson and mApplication fields of a MianQianModel that already exists. injectMembers
 * pulls a value from each stored provider and hands it to the static setters.
 * MianQianModel_Factory calls those setters directly after construction, so both routes assign the
 * fields identically.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MianQianModel_MembersInjector implements MembersInjector<MianQianModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public MianQianModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MianQianModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
      return new MianQianModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MianQianModel instance) {
    // Provider values are fetched on each call, so a repeated injection replaces the earlier
    // values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MianQianModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MianQianModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
