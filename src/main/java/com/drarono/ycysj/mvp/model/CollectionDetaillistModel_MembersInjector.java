/*
 * Writes Gson and Application into the package-private @Inject fields of an existing
 * CollectionDetaillistModel. Values come from the Providers passed to the constructor or to
 * create. The static setters are also called by CollectionDetaillistModel_Factory.get(), which
 * skips injectMembers.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Must stay in the same package as the model, since the fields it assigns carry no access
 * modifier.
 */
public final class CollectionDetaillistModel_MembersInjector implements MembersInjector<CollectionDetaillistModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public CollectionDetaillistModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<CollectionDetaillistModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CollectionDetaillistModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Fetches one value per Provider on each call and replaces whatever the fields held before.
     */
    @Override
    public void injectMembers(CollectionDetaillistModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Stores the argument as given, including null.
     */
    public static void injectMGson(CollectionDetaillistModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(CollectionDetaillistModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
