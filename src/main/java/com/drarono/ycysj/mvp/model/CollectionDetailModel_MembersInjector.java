/*
 * Fills the two @Inject fields of an already constructed CollectionDetailModel. injectMembers
 * pulls one value from each Provider and writes it through the static setters. The factory calls
 * those static setters directly rather than going through injectMembers.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Lives in the model's package because the fields it writes have package-private access.
 */
public final class CollectionDetailModel_MembersInjector implements MembersInjector<CollectionDetailModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public CollectionDetailModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<CollectionDetailModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CollectionDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Assigns Gson before Application and overwrites any value already present. Each call asks
     * both Providers again.
     */
    @Override
    public void injectMembers(CollectionDetailModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Plain field assignment; a null argument is stored as null.
     */
    public static void injectMGson(CollectionDetailModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(CollectionDetailModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
