/*
 * Fills the Gson and Application fields of an existing CreatPhotoListModel. injectMembers draws
 * from both Providers and calls the static setters. CreatPhotoListModel_Factory calls those
 * setters without going through injectMembers.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Placed in the model's package because the target fields are package-private.
 */
public final class CreatPhotoListModel_MembersInjector implements MembersInjector<CreatPhotoListModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public CreatPhotoListModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<CreatPhotoListModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CreatPhotoListModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Sets Gson, then Application, replacing prior values; the Providers are consulted again on
     * each call.
     */
    @Override
    public void injectMembers(CreatPhotoListModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Assigns without validation, so null passes straight through.
     */
    public static void injectMGson(CreatPhotoListModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(CreatPhotoListModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
