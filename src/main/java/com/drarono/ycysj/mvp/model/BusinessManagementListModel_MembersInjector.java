/*
 * Fills the Gson and Application fields of a BusinessManagementListModel that already exists.
 * injectMembers takes one value from each stored provider and routes it through the two public
 * static setters. The matching factory calls those same setters right after it constructs the
 * model, so both paths write the fields in the same order.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessManagementListModel_MembersInjector
    implements MembersInjector<BusinessManagementListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusinessManagementListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BusinessManagementListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BusinessManagementListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BusinessManagementListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, which only works while the field stays visible to this package.
   * The argument is stored as given, with no null check.
   */
  public static void injectMGson(BusinessManagementListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BusinessManagementListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
