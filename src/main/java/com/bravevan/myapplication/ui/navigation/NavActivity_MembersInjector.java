/*
 * Fills NavActivity's single injected field, muidManager, from its provider. injectMembers fetches
 * a value on each call, and the static injectMuidManager writes the field so callers can set it
 * without the provider.
 */
package com.bravevan.myapplication.ui.navigation;

import com.bravevan.myapplication.mangers.muid.MUIDManager;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class NavActivity_MembersInjector implements MembersInjector<NavActivity> {
  private final Provider<MUIDManager> muidManagerProvider;

  public NavActivity_MembersInjector(Provider<MUIDManager> muidManagerProvider) {
    this.muidManagerProvider = muidManagerProvider;
  }

  public static MembersInjector<NavActivity> create(Provider<MUIDManager> muidManagerProvider) {
    return new NavActivity_MembersInjector(muidManagerProvider);
  }

  @Override
  public void injectMembers(NavActivity instance) {
    // A new get() on each call; whether activities share one MUIDManager depends on the binding's
    // scope.
    injectMuidManager(instance, muidManagerProvider.get());
  }

  @InjectedFieldSignature("com.bravevan.myapplication.ui.navigation.NavActivity.muidManager")
  public static void injectMuidManager(NavActivity instance, MUIDManager muidManager) {
    instance.muidManager = muidManager;
  }
}
