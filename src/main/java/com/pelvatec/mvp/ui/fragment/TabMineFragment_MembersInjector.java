package com.pelvatec.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.pelvatec.mvp.presenter.TabMinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a mine tab fragment's presenter field from a provider, delegating the field write to the
 * base fragment's injector.
 */
public final class TabMineFragment_MembersInjector implements MembersInjector<TabMineFragment> {
    private final Provider<TabMinePresenter> mPresenterProvider;

    public TabMineFragment_MembersInjector(Provider<TabMinePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TabMineFragment> create(
            Provider<TabMinePresenter> mPresenterProvider) {

        return new TabMineFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(TabMineFragment instance) {

        // Calls get on the provider for each injection; the provider's scope decides whether the
        // presenter is shared.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
