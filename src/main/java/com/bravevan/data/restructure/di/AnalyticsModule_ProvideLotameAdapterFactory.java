/*
 * Supplies a LotameAdapter from a Context, AffiliateInfo, PrefsImpl and a CoroutineScope, handed
 * in that order to AnalyticsModule.INSTANCE.provideLotameAdapter. Of the adapter factories in this
 * package, it is the only one that needs a CoroutineScope. As with the others, the providers are
 * stored untouched until get() resolves them.
 */
package com.bravevan.data.restructure.di;

import android.content.Context;

import com.bravevan.data.restructure.firebase.prefs.PrefsImpl;
import com.bravevan.domain.affiliateinfo.AffiliateInfo;
import com.bravevan.domain.analytics.adapters.LotameAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class AnalyticsModule_ProvideLotameAdapterFactory implements Factory<LotameAdapter> {
  private final Provider<Context> contextProvider;
  private final Provider<AffiliateInfo> affiliateInfoProvider;
  private final Provider<PrefsImpl> prefsProvider;
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public AnalyticsModule_ProvideLotameAdapterFactory(Provider<Context> contextProvider, Provider<AffiliateInfo> affiliateInfoProvider, Provider<PrefsImpl> prefsProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    this.contextProvider = contextProvider;
    this.affiliateInfoProvider = affiliateInfoProvider;
    this.prefsProvider = prefsProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public LotameAdapter get() {
    // The scope is fetched last, after the other three. Each call fetches it again, along with all
    // the other dependencies, for a fresh module call.
    return provideLotameAdapter(contextProvider.get(), affiliateInfoProvider.get(), prefsProvider.get(), coroutineScopeProvider.get());
  }

  public static AnalyticsModule_ProvideLotameAdapterFactory create(Provider<Context> contextProvider, Provider<AffiliateInfo> affiliateInfoProvider, Provider<PrefsImpl> prefsProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    return new AnalyticsModule_ProvideLotameAdapterFactory(contextProvider, affiliateInfoProvider, prefsProvider, coroutineScopeProvider);
  }

  public static LotameAdapter provideLotameAdapter(Context context, AffiliateInfo affiliateInfo, PrefsImpl prefs, CoroutineScope coroutineScope) {
    // A null adapter from the module becomes a NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideLotameAdapter(context, affiliateInfo, prefs, coroutineScope));
  }
}
