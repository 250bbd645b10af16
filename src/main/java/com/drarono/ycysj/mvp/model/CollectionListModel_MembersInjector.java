/*
 * Sets the package-private Gson and Application fields of an existing CollectionListModel.
 * injectMembers reads both Providers and delegates to the static setters, which the factory also
 * calls on their own.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Kept beside CollectionListModel because it assigns that class's package-private fields directly.
 */
public final class CollectionListModel_MembersInjector implements MembersInjector<CollectionListModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public CollectionListModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<CollectionListModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CollectionListModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Gson is injected before Application, and earlier values are replaced. The Providers are
     * queried afresh on each call.
     */
    @Override
    public void injectMembers(CollectionListModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Direct assignment with no checks; a null value is stored as null.
     */
    public static void injectMGson(CollectionListModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(CollectionListModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
