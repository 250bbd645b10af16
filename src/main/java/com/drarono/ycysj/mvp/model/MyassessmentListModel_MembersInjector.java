/*
 * Sets the Gson and Application fields of a MyassessmentListModel that already exists, using two
 * providers. injectMembers takes one value from each provider and passes it to a public static
 * setter. A factory can call the same setters right after it runs the constructor.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The setters write the model's fields directly, so those fields must be visible from this
 * package.
 */
public final class MyassessmentListModel_MembersInjector implements MembersInjector<MyassessmentListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyassessmentListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyassessmentListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyassessmentListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyassessmentListModel instance) {
    // Gson is set before Application. Each call asks each provider once, so whether several models
    // share an object depends on how the providers are scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyassessmentListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyassessmentListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
