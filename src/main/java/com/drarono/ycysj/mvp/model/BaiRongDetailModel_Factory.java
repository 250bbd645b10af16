/*
 * Makes BaiRongDetailModel instances. The constructor runs with the repository manager, and
 * afterwards BaiRongDetailModel_MembersInjector's static setters fill mGson and mApplication, so
 * neither field is available inside the constructor. The constructor and create just store the
 * three providers; values are fetched only when get runs.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaiRongDetailModel_Factory implements Factory<BaiRongDetailModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public BaiRongDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Returns a separate model every time and requests one value from each provider. Any sharing
     * of Gson or Application between models comes from the providers.
     */
    @Override
    public BaiRongDetailModel get() {
        BaiRongDetailModel instance = newInstance(repositoryManagerProvider.get());
        BaiRongDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        BaiRongDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static BaiRongDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

        return new BaiRongDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * No field injection happens here; mGson and mApplication remain null.
     */
    public static BaiRongDetailModel newInstance(IRepositoryManager repositoryManager) {
        return new BaiRongDetailModel(repositoryManager);
    }
}
