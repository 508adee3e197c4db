/*
 * Builds DebugRemoveCampaigns from the application context alone. Each get reads the context
 * provider and calls FirebaseCommandsModule, and no instance is kept here.
 */
package com.bravevan.firebase.core.di;

import android.content.Context;

import com.bravevan.firebase.core.commands.DebugRemoveCampaigns;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FirebaseCommandsModule_ProvideDebugRemoveCampaignsFactory implements Factory<DebugRemoveCampaigns> {
  private final Provider<Context> contextProvider;

  public FirebaseCommandsModule_ProvideDebugRemoveCampaignsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DebugRemoveCampaigns get() {
    // Makes a new object per call; the singleton instance is held by the component.
    return provideDebugRemoveCampaigns(contextProvider.get());
  }

  public static FirebaseCommandsModule_ProvideDebugRemoveCampaignsFactory create(Provider<Context> contextProvider) {
    return new FirebaseCommandsModule_ProvideDebugRemoveCampaignsFactory(contextProvider);
  }

  public static DebugRemoveCampaigns provideDebugRemoveCampaigns(Context context) {
    // A null from the module method fails the non-null check here.
    return Preconditions.checkNotNullFromProvides(FirebaseCommandsModule.INSTANCE.provideDebugRemoveCampaigns(context));
  }
}
