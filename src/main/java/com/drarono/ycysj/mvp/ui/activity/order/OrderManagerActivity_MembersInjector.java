/*
 * Injects OrderManagerActivity's presenter: injectMembers takes one presenter from the provider
 * and hands it to the base injector, which sets the activity's mPresenter field. create is a
 * static factory that does the same as the constructor.
 */
package com.drarono.ycysj.mvp.ui.activity.order;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.OrderManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderManagerActivity_MembersInjector implements MembersInjector<OrderManagerActivity> {
  private final Provider<OrderManagerPresenter> mPresenterProvider;

  public OrderManagerActivity_MembersInjector(Provider<OrderManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderManagerActivity> create(
      Provider<OrderManagerPresenter> mPresenterProvider) {
    return new OrderManagerActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Each injection calls get() once; the provider's scope decides whether instances are reused.
   */
  @Override
  public void injectMembers(OrderManagerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
