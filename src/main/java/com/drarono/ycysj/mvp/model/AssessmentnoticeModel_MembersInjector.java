/*
 * Injects mGson and mApplication into an AssessmentnoticeModel built elsewhere. injectMembers
 * fetches one value per provider and passes it to the matching static setter.
 * AssessmentnoticeModel_Factory reuses those setters after constructing a model, so both routes
 * write the fields the same way.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssessmentnoticeModel_MembersInjector implements MembersInjector<AssessmentnoticeModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public AssessmentnoticeModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<AssessmentnoticeModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

        return new AssessmentnoticeModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * The Gson provider is asked first. A failure in the Application provider leaves mGson already
     * assigned.
     */
    @Override
    public void injectMembers(AssessmentnoticeModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Writes the field directly and does not check for null.
     */
    public static void injectMGson(AssessmentnoticeModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(AssessmentnoticeModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
