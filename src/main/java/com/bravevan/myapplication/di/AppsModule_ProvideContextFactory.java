/*
 * Wraps a Provider of Context as a Factory, and get pulls the context again on each call. The
 * create method builds the factory around a provider. The static provideContext calls the module
 * method directly when a context is already in hand.
 */
package com.bravevan.myapplication.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the activity-level context; it hands the application context through
 * AppsModule on every call.
 */
public final class AppsModule_ProvideContextFactory implements Factory<Context> {
  private final Provider<Context> contextProvider;

  public AppsModule_ProvideContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    return provideContext(contextProvider.get());
  }

  public static AppsModule_ProvideContextFactory create(Provider<Context> contextProvider) {
    return new AppsModule_ProvideContextFactory(contextProvider);
  }

  public static Context provideContext(Context context) {
    // If the module method returns null, this raises an error instead of passing null on.
    return Preconditions.checkNotNullFromProvides(AppsModule.INSTANCE.provideContext(context));
  }
}
