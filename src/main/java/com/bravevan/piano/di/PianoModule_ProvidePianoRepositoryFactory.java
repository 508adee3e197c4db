/*
 * Supplies PianoRepository. get() fetches a PrefsImpl and a ValidateWithPianoCommand and calls
 * PianoModule's providePianoRepository with them. Because the command binding is unscoped, each
 * get() here can pull a fresh command. The repository's singleton scope, held by the component,
 * limits that to one.
 */
package com.bravevan.piano.di;

import com.bravevan.data.restructure.firebase.prefs.PrefsImpl;
import com.bravevan.piano.data.PianoRepository;
import com.bravevan.piano.data.ValidateWithPianoCommand;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PianoModule_ProvidePianoRepositoryFactory implements Factory<PianoRepository> {
  /**
   * PrefsImpl is passed where the module declares Prefs, so the concrete class must implement that
   * interface.
   */
  private final Provider<PrefsImpl> prefsProvider;
  private final Provider<ValidateWithPianoCommand> validateWithPianoCommandProvider;

  public PianoModule_ProvidePianoRepositoryFactory(Provider<PrefsImpl> prefsProvider, Provider<ValidateWithPianoCommand> validateWithPianoCommandProvider) {
    this.prefsProvider = prefsProvider;
    this.validateWithPianoCommandProvider = validateWithPianoCommandProvider;
  }

  @Override
  public PianoRepository get() {
    return providePianoRepository(prefsProvider.get(), validateWithPianoCommandProvider.get());
  }

  public static PianoModule_ProvidePianoRepositoryFactory create(Provider<PrefsImpl> prefsProvider, Provider<ValidateWithPianoCommand> validateWithPianoCommandProvider) {
    return new PianoModule_ProvidePianoRepositoryFactory(prefsProvider, validateWithPianoCommandProvider);
  }

  public static PianoRepository providePianoRepository(PrefsImpl prefs, ValidateWithPianoCommand validateWithPianoCommand) {
    // Rejects a null result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PianoModule.INSTANCE.providePianoRepository(prefs, validateWithPianoCommand));
  }
}
