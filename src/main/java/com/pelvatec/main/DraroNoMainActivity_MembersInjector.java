/*
 * Dagger injector for DraroNoMainActivity. It keeps a provider of MainPresenter, and injectMembers
 * takes one presenter from that provider and passes it to the base activity injector, which sets
 * mPresenter. create is a static factory that wraps a provider.
 */
package com.pelvatec.main;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class DraroNoMainActivity_MembersInjector implements MembersInjector<DraroNoMainActivity> {
    private final Provider<MainPresenter> mPresenterProvider;

    public DraroNoMainActivity_MembersInjector(Provider<MainPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<DraroNoMainActivity> create(Provider<MainPresenter> mPresenterProvider) {
        return new DraroNoMainActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(DraroNoMainActivity instance) {
        // get is called on every injection; whether this returns the same presenter depends on how
        // the provider is scoped.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
