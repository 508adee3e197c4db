/*
 * Builds the PromotionManager binding that comes from the module method
 * provideTrialCampaignManagement. It holds a Provider for each of the six dependencies, and on get
 * it reads them and calls the module with their values. It keeps no instance, so each get builds a
 * new manager; the single instance that @Singleton declares is held by the component around it.
 */
package com.bravevan.firebase.core.di;

import android.content.Context;

import com.bravevan.data.restructure.firebase.prefs.PrefsImpl;
import com.bravevan.firebase.campaign.PromotionManager;
import com.bravevan.firebase.core.commands.CampaignDaysCounterCommand;
import com.bravevan.firebase.core.commands.CampaignStatusCommand;
import com.bravevan.firebase.core.remoteConfig.AdvanceRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class CampaignModule_ProvideTrialCampaignManagementFactory implements Factory<PromotionManager> {
  private final Provider<CampaignDaysCounterCommand> campaignDaysCounterCommandProvider;
  private final Provider<CampaignStatusCommand> campaignStatusCommandProvider;
  private final Provider<Context> contextProvider;
  private final Provider<PrefsImpl> prefsProvider;
  /**
   * Unscoped: each read returns a new scope, separate from the one the repository receives.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;
  private final Provider<AdvanceRemoteConfig> advanceRemoteConfigProvider;

  public CampaignModule_ProvideTrialCampaignManagementFactory(Provider<CampaignDaysCounterCommand> campaignDaysCounterCommandProvider, Provider<CampaignStatusCommand> campaignStatusCommandProvider, Provider<Context> contextProvider, Provider<PrefsImpl> prefsProvider, Provider<CoroutineScope> coroutineScopeProvider, Provider<AdvanceRemoteConfig> advanceRemoteConfigProvider) {
    this.campaignDaysCounterCommandProvider = campaignDaysCounterCommandProvider;
    this.campaignStatusCommandProvider = campaignStatusCommandProvider;
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.advanceRemoteConfigProvider = advanceRemoteConfigProvider;
  }

  @Override
  public PromotionManager get() {
    // The dependencies are read left to right, in the module method's parameter order.
    return provideTrialCampaignManagement(campaignDaysCounterCommandProvider.get(), campaignStatusCommandProvider.get(), contextProvider.get(), prefsProvider.get(), coroutineScopeProvider.get(), advanceRemoteConfigProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved here.
   */
  public static CampaignModule_ProvideTrialCampaignManagementFactory create(Provider<CampaignDaysCounterCommand> campaignDaysCounterCommandProvider, Provider<CampaignStatusCommand> campaignStatusCommandProvider, Provider<Context> contextProvider, Provider<PrefsImpl> prefsProvider, Provider<CoroutineScope> coroutineScopeProvider, Provider<AdvanceRemoteConfig> advanceRemoteConfigProvider) {
    return new CampaignModule_ProvideTrialCampaignManagementFactory(campaignDaysCounterCommandProvider, campaignStatusCommandProvider, contextProvider, prefsProvider, coroutineScopeProvider, advanceRemoteConfigProvider);
  }

  /**
   * Lets a caller that already holds all six values build the manager directly; the result still
   * goes through the non-null check.
   */
  public static PromotionManager provideTrialCampaignManagement(CampaignDaysCounterCommand campaignDaysCounterCommand, CampaignStatusCommand campaignStatusCommand, Context context, PrefsImpl prefs, CoroutineScope coroutineScope, AdvanceRemoteConfig advanceRemoteConfig) {
    return Preconditions.checkNotNullFromProvides(CampaignModule.INSTANCE.provideTrialCampaignManagement(campaignDaysCounterCommand, campaignStatusCommand, context, prefs, coroutineScope, advanceRemoteConfig));
  }
}
