/*
 * Sets mGson and mApplication on an existing ShowAudioModel. injectMembers pulls one value from
 * each stored provider and hands it to the matching static setter. The factory calls those setters
 * directly after construction and does not go through injectMembers.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowAudioModel_MembersInjector implements MembersInjector<ShowAudioModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShowAudioModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShowAudioModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShowAudioModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShowAudioModel instance) {
    // Each call fetches fresh values from the providers, so injecting the same model twice
    // overwrites both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment; a null argument is stored as is.
   */
  public static void injectMGson(ShowAudioModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShowAudioModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
