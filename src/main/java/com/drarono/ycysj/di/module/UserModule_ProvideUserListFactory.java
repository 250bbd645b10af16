/*
 * Supplies the user list, which needs no inputs. Because of that, create() always returns one
 * shared factory held by InstanceHolder, which is built when that class is first initialized. Each
 * get() still calls UserModule.provideUserList, and checkNotNull rejects a null result.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.model.entity.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserModule_ProvideUserListFactory implements Factory<List<User>> {
  @Override
  public List<User> get() {
    return provideUserList();
  }

  public static UserModule_ProvideUserListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static List<User> provideUserList() {
    return Preconditions.checkNotNull(UserModule.provideUserList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final UserModule_ProvideUserListFactory INSTANCE = new UserModule_ProvideUserListFactory();
  }
}
