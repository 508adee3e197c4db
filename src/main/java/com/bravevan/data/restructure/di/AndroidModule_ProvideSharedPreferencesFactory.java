/*
 * Supplies the app's SharedPreferences. get() takes a Context from its provider and passes it to
 * AndroidModule.INSTANCE.provideSharedPreferences, which opens the "com.bravevan.prefs" file in
 * MODE_PRIVATE.
 */
package com.bravevan.data.restructure.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AndroidModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Android's getSharedPreferences returns the same object for the same file name within a
    // process. Repeated calls therefore share one preferences instance even though nothing is
    // cached here.
    return provideSharedPreferences(contextProvider.get());
  }

  public static AndroidModule_ProvideSharedPreferencesFactory create(Provider<Context> contextProvider) {
    return new AndroidModule_ProvideSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(Context context) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.provideSharedPreferences(context));
  }
}
