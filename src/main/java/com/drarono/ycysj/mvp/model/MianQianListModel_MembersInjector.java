/*
 * Sets mGson and mApplication on an already constructed MianQianListModel from two providers kept
 * since construction. injectMembers takes one value from each and calls the static setters.
 * MianQianListModel_Factory uses those setters directly as well, so injection works the same
 * either way.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MianQianListModel_MembersInjector implements MembersInjector<MianQianListModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public MianQianListModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
      this.mGsonProvider = mGsonProvider;
      this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MianQianListModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
      return new MianQianListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MianQianListModel instance) {
      // Each provider is queried per call; the two assignments are independent, so their order
      // does not matter.
      injectMGson(instance, mGsonProvider.get());
      injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MianQianListModel instance, Gson mGson) {
      instance.mGson = mGson;
  }

  public static void injectMApplication(MianQianListModel instance, Application mApplication) {
      instance.mApplication = mApplication;
  }
}
