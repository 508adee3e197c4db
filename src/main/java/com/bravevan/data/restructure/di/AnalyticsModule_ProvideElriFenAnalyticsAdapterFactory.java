/*
 * Supplies an ElriFenAnalyticsAdapter to the dependency graph. get() fetches a Context and then a
 * PrefsImpl from their providers and passes both to
 * AnalyticsModule.INSTANCE.provideElriFenAnalyticsAdapter. The constructor and create only keep
 * the providers, so nothing is resolved until get() runs.
 */
package com.bravevan.data.restructure.di;

import android.content.Context;

import com.bravevan.data.restructure.firebase.prefs.PrefsImpl;
import com.bravevan.domain.analytics.adapters.ElriFenAnalyticsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsModule_ProvideElriFenAnalyticsAdapterFactory implements Factory<ElriFenAnalyticsAdapter> {
  private final Provider<Context> contextProvider;
  private final Provider<PrefsImpl> prefsProvider;

  public AnalyticsModule_ProvideElriFenAnalyticsAdapterFactory(Provider<Context> contextProvider, Provider<PrefsImpl> prefsProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ElriFenAnalyticsAdapter get() {
    // No adapter is kept, so every call builds one anew from what the two providers return. If the
    // Context provider throws, the PrefsImpl provider is never asked.
    return provideElriFenAnalyticsAdapter(contextProvider.get(), prefsProvider.get());
  }

  public static AnalyticsModule_ProvideElriFenAnalyticsAdapterFactory create(Provider<Context> contextProvider, Provider<PrefsImpl> prefsProvider) {
    return new AnalyticsModule_ProvideElriFenAnalyticsAdapterFactory(contextProvider, prefsProvider);
  }

  public static ElriFenAnalyticsAdapter provideElriFenAnalyticsAdapter(Context context, PrefsImpl prefs) {
    // Throws a NullPointerException if the module yields null, so callers never see a null
    // adapter.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideElriFenAnalyticsAdapter(context, prefs));
  }
}
