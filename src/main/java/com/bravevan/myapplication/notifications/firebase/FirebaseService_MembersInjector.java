/*
 * Fills the logger and firebaseTokenRepository fields of FirebaseService from two providers. The
 * injectMembers method fetches one value from each provider and assigns it through the static
 * setters. Those setters can also be called alone with values already in hand. The fields are
 * written directly, so they must stay visible to this package and assignable.
 */
package com.bravevan.myapplication.notifications.firebase;

import com.bravevan.domain.analytics.datadog.NotificationDatadogLogger;
import com.bravevan.domain.firebase.FirebaseTokenRepository;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class FirebaseService_MembersInjector implements MembersInjector<FirebaseService> {
  private final Provider<NotificationDatadogLogger> loggerProvider;
  private final Provider<FirebaseTokenRepository> firebaseTokenRepositoryProvider;

  public FirebaseService_MembersInjector(Provider<NotificationDatadogLogger> loggerProvider, Provider<FirebaseTokenRepository> firebaseTokenRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.firebaseTokenRepositoryProvider = firebaseTokenRepositoryProvider;
  }

  public static MembersInjector<FirebaseService> create(Provider<NotificationDatadogLogger> loggerProvider, Provider<FirebaseTokenRepository> firebaseTokenRepositoryProvider) {
    return new FirebaseService_MembersInjector(loggerProvider, firebaseTokenRepositoryProvider);
  }

  @Override
  public void injectMembers(FirebaseService instance) {
    // The providers are read again on every injectMembers call, and the logger is set before the
    // token repository.
    injectLogger(instance, loggerProvider.get());
    injectFirebaseTokenRepository(instance, firebaseTokenRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.bravevan.myapplication.notifications.firebase.FirebaseService.logger")
  public static void injectLogger(FirebaseService instance, NotificationDatadogLogger logger) {
    // This is a plain field write, so FirebaseService.logger must not be private or final.
    instance.logger = logger;
  }

  @InjectedFieldSignature("com.bravevan.myapplication.notifications.firebase.FirebaseService.firebaseTokenRepository")
  public static void injectFirebaseTokenRepository(FirebaseService instance, FirebaseTokenRepository firebaseTokenRepository) {
    // This is the same kind of direct write as the logger, here for the token repository field.
    instance.firebaseTokenRepository = firebaseTokenRepository;
  }
}
