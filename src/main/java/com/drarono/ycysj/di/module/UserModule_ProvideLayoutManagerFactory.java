/*
 * Supplies a RecyclerView layout manager: each get() pulls the view from viewProvider and hands it
 * to UserModule.provideLayoutManager. Preconditions.checkNotNull turns a null result into a
 * NullPointerException carrying the given message. Nothing is cached here, so every get() calls
 * the module method again. The static provideLayoutManager does the same for a caller that already
 * holds the view.
 */
package com.drarono.ycysj.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.drarono.ycysj.mvp.contract.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<UserContract.View> viewProvider;

  public UserModule_ProvideLayoutManagerFactory(Provider<UserContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(viewProvider.get());
  }

  public static UserModule_ProvideLayoutManagerFactory create(
      Provider<UserContract.View> viewProvider) {
    return new UserModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(UserContract.View view) {
    return Preconditions.checkNotNull(UserModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
