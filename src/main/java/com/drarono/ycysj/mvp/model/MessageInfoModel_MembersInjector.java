/*
 * Writes an existing MessageInfoModel's mGson and mApplication from two stored providers.
 * injectMembers fetches one value per provider and calls the static setters.
 * MessageInfoModel_Factory calls the same setters right after construction, so both paths fill the
 * fields identically.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageInfoModel_MembersInjector implements MembersInjector<MessageInfoModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public MessageInfoModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
      this.mGsonProvider = mGsonProvider;
      this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MessageInfoModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
      return new MessageInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MessageInfoModel instance) {
      // Neither setter reads the other field, so assigning Gson before Application does not change
      // the outcome.
      injectMGson(instance, mGsonProvider.get());
      injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MessageInfoModel instance, Gson mGson) {
      instance.mGson = mGson;
  }

  public static void injectMApplication(MessageInfoModel instance, Application mApplication) {
      instance.mApplication = mApplication;
  }
}
