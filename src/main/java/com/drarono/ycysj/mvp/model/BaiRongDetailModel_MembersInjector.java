/*
 * Assigns mGson and mApplication on an existing BaiRongDetailModel. injectMembers draws one value
 * per provider and passes it to the static setters. BaiRongDetailModel_Factory also uses those
 * setters after it builds a model.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaiRongDetailModel_MembersInjector implements MembersInjector<BaiRongDetailModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public BaiRongDetailModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<BaiRongDetailModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

        return new BaiRongDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Gson is handled before Application. An exception from the Application provider leaves mGson
     * already written.
     */
    @Override
    public void injectMembers(BaiRongDetailModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Sets the field directly and does not check for null.
     */
    public static void injectMGson(BaiRongDetailModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(BaiRongDetailModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
