/*
 * Assigns the Gson and Application fields of an OrderManagerModel that has already been
 * constructed. injectMembers takes one value from each stored provider and hands it to the
 * matching static setter. The factory calls those static setters itself, so both routes assign the
 * fields in the same way.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderManagerModel_MembersInjector implements MembersInjector<OrderManagerModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderManagerModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrderManagerModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OrderManagerModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OrderManagerModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-visible field directly, which requires this class to live in the model's
   * package.
   */
  public static void injectMGson(OrderManagerModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OrderManagerModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
