/*
 * Dagger members injector for the car info detail activity. It holds a provider of the matching
 * presenter, and on each injectMembers call it takes one presenter from the provider. It then
 * hands that presenter to the base activity's injector, which sets the activity's presenter field.
 */
package com.drarono.ycysj.mvp.ui.activity.carfinancing;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.CarinfodetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarinfodetailActivity_MembersInjector implements MembersInjector<CarinfodetailActivity> {
  private final Provider<CarinfodetailPresenter> mPresenterProvider;

  public CarinfodetailActivity_MembersInjector(Provider<CarinfodetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarinfodetailActivity> create(
      Provider<CarinfodetailPresenter> mPresenterProvider) {
    return new CarinfodetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarinfodetailActivity instance) {
    // get() is called on every injection, so whether each activity gets a new or shared presenter
    // depends on how the provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
