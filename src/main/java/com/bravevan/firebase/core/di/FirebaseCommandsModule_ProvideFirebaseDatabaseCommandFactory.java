/*
 * Builds FirebaseDatabaseCommand, the one command built from other commands. It holds providers
 * for the context and for the date-of-first-install, first-install and mobile-id commands, reads
 * all four on get and passes them to FirebaseCommandsModule. It keeps nothing itself, so the
 * single instance, and the sharing of the three inner commands, depend on those bindings being
 * singletons in the component.
 */
package com.bravevan.firebase.core.di;

import android.content.Context;

import com.bravevan.firebase.core.commands.DateOfFirstInstallCommand;
import com.bravevan.firebase.core.commands.FirebaseDatabaseCommand;
import com.bravevan.firebase.core.commands.FirebaseMobileIdCommand;
import com.bravevan.firebase.core.commands.FirstInstallCommand;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FirebaseCommandsModule_ProvideFirebaseDatabaseCommandFactory implements Factory<FirebaseDatabaseCommand> {
  private final Provider<Context> contextProvider;
  /**
   * This provider and the next two stand for singleton bindings in FirebaseCommandsModule.
   */
  private final Provider<DateOfFirstInstallCommand> dateOfFirstInstallCommandProvider;
  private final Provider<FirstInstallCommand> firstInstallCommandProvider;
  private final Provider<FirebaseMobileIdCommand> firebaseMobileIdCommandProvider;

  public FirebaseCommandsModule_ProvideFirebaseDatabaseCommandFactory(Provider<Context> contextProvider, Provider<DateOfFirstInstallCommand> dateOfFirstInstallCommandProvider, Provider<FirstInstallCommand> firstInstallCommandProvider, Provider<FirebaseMobileIdCommand> firebaseMobileIdCommandProvider) {
    this.contextProvider = contextProvider;
    this.dateOfFirstInstallCommandProvider = dateOfFirstInstallCommandProvider;
    this.firstInstallCommandProvider = firstInstallCommandProvider;
    this.firebaseMobileIdCommandProvider = firebaseMobileIdCommandProvider;
  }

  @Override
  public FirebaseDatabaseCommand get() {
    // The four values are read left to right in the module method's parameter order; a throw from
    // any of them stops the build.
    return provideFirebaseDatabaseCommand(contextProvider.get(), dateOfFirstInstallCommandProvider.get(), firstInstallCommandProvider.get(), firebaseMobileIdCommandProvider.get());
  }

  public static FirebaseCommandsModule_ProvideFirebaseDatabaseCommandFactory create(Provider<Context> contextProvider, Provider<DateOfFirstInstallCommand> dateOfFirstInstallCommandProvider, Provider<FirstInstallCommand> firstInstallCommandProvider, Provider<FirebaseMobileIdCommand> firebaseMobileIdCommandProvider) {
    // Only stores the providers, so no command is created when the graph is wired.
    return new FirebaseCommandsModule_ProvideFirebaseDatabaseCommandFactory(contextProvider, dateOfFirstInstallCommandProvider, firstInstallCommandProvider, firebaseMobileIdCommandProvider);
  }

  public static FirebaseDatabaseCommand provideFirebaseDatabaseCommand(Context context, DateOfFirstInstallCommand dateOfFirstInstallCommand, FirstInstallCommand firstInstallCommand, FirebaseMobileIdCommand firebaseMobileIdCommand) {
    // Direct path for callers holding all four values; the result still goes through the non-null
    // check.
    return Preconditions.checkNotNullFromProvides(FirebaseCommandsModule.INSTANCE.provideFirebaseDatabaseCommand(context, dateOfFirstInstallCommand, firstInstallCommand, firebaseMobileIdCommand));
  }
}
