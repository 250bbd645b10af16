/*
 * Writes mGson and mApplication onto an existing AssociatesModel. injectMembers asks each stored
 * provider for one value and passes it to the static setters. AssociatesModel_Factory also uses
 * those setters immediately after construction.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssociatesModel_MembersInjector implements MembersInjector<AssociatesModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public AssociatesModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<AssociatesModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

        return new AssociatesModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * The order is Gson, then Application. If the Application provider throws, mGson has already
     * been set.
     */
    @Override
    public void injectMembers(AssociatesModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Direct assignment with no null check; a null argument leaves the field null.
     */
    public static void injectMGson(AssociatesModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(AssociatesModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
