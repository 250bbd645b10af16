/*
 * Dagger members injector for the dealer order detail activity. The create factory or the
 * constructor stores a presenter provider. On each injectMembers call, one presenter is fetched
 * and passed to the base activity's injector, which assigns it to the activity's presenter field.
 */
package com.drarono.ycysj.mvp.ui.activity.carfinancing;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.DealerorderdetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealerorderdetailActivity_MembersInjector implements MembersInjector<DealerorderdetailActivity> {
  private final Provider<DealerorderdetailPresenter> mPresenterProvider;

  public DealerorderdetailActivity_MembersInjector(
      Provider<DealerorderdetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DealerorderdetailActivity> create(
      Provider<DealerorderdetailPresenter> mPresenterProvider) {
    return new DealerorderdetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DealerorderdetailActivity instance) {
    // The presenter is obtained when injection happens, not when this injector is built, so the
    // provider must be ready to supply one at that time.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
