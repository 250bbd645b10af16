/*
 * Supplies RxPermissions: each get() pulls the view from viewProvider and hands it to
 * UserModule.provideRxPermissions. Preconditions.checkNotNull turns a null result into a
 * NullPointerException carrying the given message. Nothing is cached here, so every get() calls
 * the module method again. The static provideRxPermissions does the same for a caller that already
 * holds the view.
 */
package com.drarono.ycysj.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.drarono.ycysj.mvp.contract.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<UserContract.View> viewProvider;

  public UserModule_ProvideRxPermissionsFactory(Provider<UserContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static UserModule_ProvideRxPermissionsFactory create(
      Provider<UserContract.View> viewProvider) {
    return new UserModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(UserContract.View view) {
    return Preconditions.checkNotNull(UserModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
