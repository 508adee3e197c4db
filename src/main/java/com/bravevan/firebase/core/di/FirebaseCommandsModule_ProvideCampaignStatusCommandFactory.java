/*
 * Builds CampaignStatusCommand: on each get it reads the context and preferences providers and
 * delegates to FirebaseCommandsModule. It keeps no instance, so the one-per-application instance
 * is held outside it.
 */
package com.bravevan.firebase.core.di;

import android.content.Context;

import com.bravevan.data.restructure.firebase.prefs.PrefsImpl;
import com.bravevan.firebase.core.commands.CampaignStatusCommand;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FirebaseCommandsModule_ProvideCampaignStatusCommandFactory implements Factory<CampaignStatusCommand> {
  /**
   * Supplies the application context that the module method's parameter is qualified with.
   */
  private final Provider<Context> contextProvider;
  private final Provider<PrefsImpl> prefsProvider;

  public FirebaseCommandsModule_ProvideCampaignStatusCommandFactory(Provider<Context> contextProvider, Provider<PrefsImpl> prefsProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public CampaignStatusCommand get() {
    // Context is read before prefs, in parameter order.
    return provideCampaignStatusCommand(contextProvider.get(), prefsProvider.get());
  }

  public static FirebaseCommandsModule_ProvideCampaignStatusCommandFactory create(Provider<Context> contextProvider, Provider<PrefsImpl> prefsProvider) {
    return new FirebaseCommandsModule_ProvideCampaignStatusCommandFactory(contextProvider, prefsProvider);
  }

  public static CampaignStatusCommand provideCampaignStatusCommand(Context context, PrefsImpl prefs) {
    // The module's result passes the non-null check before it is returned.
    return Preconditions.checkNotNullFromProvides(FirebaseCommandsModule.INSTANCE.provideCampaignStatusCommand(context, prefs));
  }
}
