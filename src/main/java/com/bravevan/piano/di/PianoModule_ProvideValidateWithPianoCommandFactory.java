/*
 * Supplies ValidateWithPianoCommand to Dagger. get() asks the repository provider for a
 * PianoPurchaseRepository and hands it to the static provideValidateWithPianoCommand, which calls
 * PianoModule's own provider method. The factory keeps no instance, so every get() asks the
 * provider again and returns whatever the module builds.
 */
package com.bravevan.piano.di;

import com.bravevan.piano.data.PianoPurchaseRepository;
import com.bravevan.piano.data.ValidateWithPianoCommand;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PianoModule_ProvideValidateWithPianoCommandFactory implements Factory<ValidateWithPianoCommand> {
  private final Provider<PianoPurchaseRepository> pianoPurchaseRepositoryProvider;

  public PianoModule_ProvideValidateWithPianoCommandFactory(Provider<PianoPurchaseRepository> pianoPurchaseRepositoryProvider) {
    this.pianoPurchaseRepositoryProvider = pianoPurchaseRepositoryProvider;
  }

  @Override
  public ValidateWithPianoCommand get() {
    return provideValidateWithPianoCommand(pianoPurchaseRepositoryProvider.get());
  }

  public static PianoModule_ProvideValidateWithPianoCommandFactory create(Provider<PianoPurchaseRepository> pianoPurchaseRepositoryProvider) {
    return new PianoModule_ProvideValidateWithPianoCommandFactory(pianoPurchaseRepositoryProvider);
  }

  public static ValidateWithPianoCommand provideValidateWithPianoCommand(PianoPurchaseRepository pianoPurchaseRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // no caller receives null from here.
    return Preconditions.checkNotNullFromProvides(PianoModule.INSTANCE.provideValidateWithPianoCommand(pianoPurchaseRepository));
  }
}
