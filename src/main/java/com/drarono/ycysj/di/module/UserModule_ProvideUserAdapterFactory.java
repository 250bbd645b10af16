/*
 * Supplies the user list adapter: each get() pulls the list from listProvider and hands it to
 * UserModule.provideUserAdapter. Preconditions.checkNotNull turns a null result into a
 * NullPointerException carrying the given message. Nothing is cached here, so every get() calls
 * the module method again. The static provideUserAdapter does the same for a caller that already
 * holds the list.
 */
package com.drarono.ycysj.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.drarono.ycysj.mvp.model.entity.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserModule_ProvideUserAdapterFactory implements Factory<RecyclerView.Adapter> {
  private final Provider<List<User>> listProvider;

  public UserModule_ProvideUserAdapterFactory(Provider<List<User>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public RecyclerView.Adapter get() {
    return provideUserAdapter(listProvider.get());
  }

  public static UserModule_ProvideUserAdapterFactory create(Provider<List<User>> listProvider) {
    return new UserModule_ProvideUserAdapterFactory(listProvider);
  }

  public static RecyclerView.Adapter provideUserAdapter(List<User> list) {
    return Preconditions.checkNotNull(UserModule.provideUserAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
