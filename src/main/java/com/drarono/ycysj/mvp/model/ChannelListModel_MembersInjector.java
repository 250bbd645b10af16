/*
 * Writes Gson and Application into the package-visible fields of a ChannelListModel that already
 * exists. injectMembers pulls both values from the stored providers. The static setters take
 * values directly, which is how ChannelListModel_Factory uses them right after construction.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelListModel_MembersInjector implements MembersInjector<ChannelListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChannelListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChannelListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ChannelListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChannelListModel instance) {
    // Each call reads both providers again and overwrites whatever the fields held before.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ChannelListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChannelListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
