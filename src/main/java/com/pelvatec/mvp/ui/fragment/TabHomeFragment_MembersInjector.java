/*
 * Fills a home tab fragment's presenter field from a provider, delegating the field write to the
 * base fragment's injector.
 */
package com.pelvatec.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.pelvatec.mvp.presenter.TabHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabHomeFragment_MembersInjector implements MembersInjector<TabHomeFragment> {
    private final Provider<TabHomePresenter> mPresenterProvider;

    public TabHomeFragment_MembersInjector(Provider<TabHomePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TabHomeFragment> create(
            Provider<TabHomePresenter> mPresenterProvider) {

        return new TabHomeFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(TabHomeFragment instance) {

        // Calls get on the provider for each injection; the provider's scope decides whether the
        // presenter is shared.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
