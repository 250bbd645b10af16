/*
 * Fills the two injected fields, mGson and mApplication, on an
 * AddNaturalPersonDealermanagementModel that already exists. The values come from the providers
 * given at construction. injectMembers takes one value from each provider per call and writes it
 * through the static setters. Other code can also call those setters directly on a model it built
 * itself.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddNaturalPersonDealermanagementModel_MembersInjector implements MembersInjector<AddNaturalPersonDealermanagementModel> {
    /**
     * Read once per injectMembers call. Whether repeated calls get the same Gson or a new one is
     * up to this provider.
     */
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public AddNaturalPersonDealermanagementModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<AddNaturalPersonDealermanagementModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

        return new AddNaturalPersonDealermanagementModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(AddNaturalPersonDealermanagementModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(AddNaturalPersonDealermanagementModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(AddNaturalPersonDealermanagementModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
