/*
 * Fills the Gson and Application fields of an ImageListModel that has already been created. This
 * works either through injectMembers with the stored providers or through the static per-field
 * helpers that ImageListModel_Factory calls.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageListModel_MembersInjector implements MembersInjector<ImageListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ImageListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ImageListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ImageListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ImageListModel instance) {
    // Each call fetches new values from the providers, so repeated injection overwrites the
    // earlier references.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ImageListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ImageListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
