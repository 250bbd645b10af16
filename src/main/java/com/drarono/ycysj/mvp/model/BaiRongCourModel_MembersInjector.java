/*
 * Fills mGson and mApplication on a BaiRongCourModel that already exists. injectMembers gets one
 * value from each provider and hands it to the static setters. BaiRongCourModel_Factory calls
 * those same setters right after constructing a model.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaiRongCourModel_MembersInjector implements MembersInjector<BaiRongCourModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public BaiRongCourModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<BaiRongCourModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

        return new BaiRongCourModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Gson is fetched and assigned first. If the Application provider then throws, the instance
     * keeps its new mGson with mApplication unset.
     */
    @Override
    public void injectMembers(BaiRongCourModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Plain field assignment; nothing rejects a null value.
     */
    public static void injectMGson(BaiRongCourModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(BaiRongCourModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
