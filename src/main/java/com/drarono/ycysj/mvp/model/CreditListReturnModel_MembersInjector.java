/*
 * Writes Gson and Application into a CreditListReturnModel after it has been built. injectMembers
 * fetches both values from its Providers, while the static setters do the actual assignment and
 * are also called by the factory.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Shares the model's package so it can assign package-private fields.
 */
public final class CreditListReturnModel_MembersInjector implements MembersInjector<CreditListReturnModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public CreditListReturnModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<CreditListReturnModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CreditListReturnModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Fills Gson before Application and overwrites anything set earlier; each call queries both
     * Providers.
     */
    @Override
    public void injectMembers(CreditListReturnModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Stores the argument directly; a null Gson leaves the field null.
     */
    public static void injectMGson(CreditListReturnModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(CreditListReturnModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
