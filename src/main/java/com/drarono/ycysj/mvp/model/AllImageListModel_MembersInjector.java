/*
 * Sets mGson and mApplication on an AllImageListModel that is already built. injectMembers draws
 * one value from each provider and hands both to the static setters. AllImageListModel_Factory
 * calls the same setters right after it constructs a model.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllImageListModel_MembersInjector implements MembersInjector<AllImageListModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public AllImageListModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<AllImageListModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

        return new AllImageListModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Gson is fetched and written before Application. If the second provider throws, the instance
     * is left with mGson set and mApplication unset.
     */
    @Override
    public void injectMembers(AllImageListModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * A plain field write with no null check, so a null argument simply leaves the field null.
     */
    public static void injectMGson(AllImageListModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(AllImageListModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
