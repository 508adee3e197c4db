/*
 * Builds CampaignDaysCounterCommand. On each get it reads the context and the preferences store
 * and passes them to FirebaseCommandsModule. It stores nothing, so every get makes a new command
 * and the single instance is kept by the component.
 */
package com.bravevan.firebase.core.di;

import android.content.Context;

import com.bravevan.data.restructure.firebase.prefs.PrefsImpl;
import com.bravevan.firebase.core.commands.CampaignDaysCounterCommand;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FirebaseCommandsModule_ProvideCampaignDaysCounterCommandFactory implements Factory<CampaignDaysCounterCommand> {
  /**
   * Bound to the application context, as the module method's parameter requires.
   */
  private final Provider<Context> contextProvider;
  private final Provider<PrefsImpl> prefsProvider;

  public FirebaseCommandsModule_ProvideCampaignDaysCounterCommandFactory(Provider<Context> contextProvider, Provider<PrefsImpl> prefsProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public CampaignDaysCounterCommand get() {
    return provideCampaignDaysCounterCommand(contextProvider.get(), prefsProvider.get());
  }

  /**
   * Stores the providers only.
   */
  public static FirebaseCommandsModule_ProvideCampaignDaysCounterCommandFactory create(Provider<Context> contextProvider, Provider<PrefsImpl> prefsProvider) {
    return new FirebaseCommandsModule_ProvideCampaignDaysCounterCommandFactory(contextProvider, prefsProvider);
  }

  public static CampaignDaysCounterCommand provideCampaignDaysCounterCommand(Context context, PrefsImpl prefs) {
    // A null from the module method stops here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(FirebaseCommandsModule.INSTANCE.provideCampaignDaysCounterCommand(context, prefs));
  }
}
