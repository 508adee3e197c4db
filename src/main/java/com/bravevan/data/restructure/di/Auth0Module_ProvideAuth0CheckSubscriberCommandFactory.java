/*
 * Builds an Auth0CheckSubscriberCommand for the graph. On each get() it pulls an
 * Auth0PianoRepository and a PrefsImpl from their providers and hands them to Auth0Module's
 * provision. create() wraps the constructor. The static provide method lets a caller that already
 * holds both values skip the providers, and both paths pass the same null check.
 */
package com.bravevan.data.restructure.di;

import com.bravevan.data.restructure.commands.Auth0CheckSubscriberCommand;
import com.bravevan.data.restructure.firebase.prefs.PrefsImpl;
import com.bravevan.piano.data.Auth0PianoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class Auth0Module_ProvideAuth0CheckSubscriberCommandFactory implements Factory<Auth0CheckSubscriberCommand> {
  private final Provider<Auth0PianoRepository> auth0PianoRepositoryProvider;
  private final Provider<PrefsImpl> prefsProvider;

  public Auth0Module_ProvideAuth0CheckSubscriberCommandFactory(Provider<Auth0PianoRepository> auth0PianoRepositoryProvider, Provider<PrefsImpl> prefsProvider) {
    this.auth0PianoRepositoryProvider = auth0PianoRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Auth0CheckSubscriberCommand get() {
    // Providers are read at call time, not at construction. Each get() therefore resolves both
    // dependencies again and yields a new command.
    return provideAuth0CheckSubscriberCommand(auth0PianoRepositoryProvider.get(), prefsProvider.get());
  }

  public static Auth0Module_ProvideAuth0CheckSubscriberCommandFactory create(Provider<Auth0PianoRepository> auth0PianoRepositoryProvider, Provider<PrefsImpl> prefsProvider) {
    return new Auth0Module_ProvideAuth0CheckSubscriberCommandFactory(auth0PianoRepositoryProvider, prefsProvider);
  }

  public static Auth0CheckSubscriberCommand provideAuth0CheckSubscriberCommand(Auth0PianoRepository auth0PianoRepository, PrefsImpl prefs) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, because
    // the binding is not @Nullable.
    return Preconditions.checkNotNullFromProvides(Auth0Module.INSTANCE.provideAuth0CheckSubscriberCommand(auth0PianoRepository, prefs));
  }
}
