/*
 * Builds MinArticleViewCommand: each get reads the context and preferences providers and delegates
 * to FirebaseCommandsModule. It keeps no instance, so every call builds a new command and the
 * single instance is held by the component.
 */
package com.bravevan.firebase.core.di;

import android.content.Context;

import com.bravevan.data.restructure.firebase.prefs.PrefsImpl;
import com.bravevan.firebase.core.commands.MinArticleViewCommand;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FirebaseCommandsModule_ProvideMinArticleViewCommandFactory implements Factory<MinArticleViewCommand> {
  /**
   * Bound to the application context that the module method asks for.
   */
  private final Provider<Context> contextProvider;
  private final Provider<PrefsImpl> prefsProvider;

  public FirebaseCommandsModule_ProvideMinArticleViewCommandFactory(Provider<Context> contextProvider, Provider<PrefsImpl> prefsProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public MinArticleViewCommand get() {
    // Context first, then prefs, matching the parameter order.
    return provideMinArticleViewCommand(contextProvider.get(), prefsProvider.get());
  }

  public static FirebaseCommandsModule_ProvideMinArticleViewCommandFactory create(Provider<Context> contextProvider, Provider<PrefsImpl> prefsProvider) {
    return new FirebaseCommandsModule_ProvideMinArticleViewCommandFactory(contextProvider, prefsProvider);
  }

  public static MinArticleViewCommand provideMinArticleViewCommand(Context context, PrefsImpl prefs) {
    // A null result fails the non-null check here.
    return Preconditions.checkNotNullFromProvides(FirebaseCommandsModule.INSTANCE.provideMinArticleViewCommand(context, prefs));
  }
}
