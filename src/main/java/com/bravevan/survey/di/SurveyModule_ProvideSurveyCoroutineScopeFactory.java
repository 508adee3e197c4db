/*
 * Supplies the survey CoroutineScope to Dagger. get() fetches a DefaultDispatcherProvider and
 * passes it to the static method, which calls SurveyModule.provideSurveyCoroutineScope. That
 * module method builds a new scope with a fresh SupervisorJob on every call, and nothing here
 * caches it, so each get() yields a separate scope.
 */
package com.bravevan.survey.di;

import com.bravevan.data.restructure.threading.DefaultDispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class SurveyModule_ProvideSurveyCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<DefaultDispatcherProvider> defaultDispatcherProviderProvider;

  public SurveyModule_ProvideSurveyCoroutineScopeFactory(Provider<DefaultDispatcherProvider> defaultDispatcherProviderProvider) {
    this.defaultDispatcherProviderProvider = defaultDispatcherProviderProvider;
  }

  @Override
  public CoroutineScope get() {
    return provideSurveyCoroutineScope(defaultDispatcherProviderProvider.get());
  }

  public static SurveyModule_ProvideSurveyCoroutineScopeFactory create(Provider<DefaultDispatcherProvider> defaultDispatcherProviderProvider) {
    return new SurveyModule_ProvideSurveyCoroutineScopeFactory(defaultDispatcherProviderProvider);
  }

  public static CoroutineScope provideSurveyCoroutineScope(DefaultDispatcherProvider defaultDispatcherProvider) {
    // A null scope from the module ends in a NullPointerException here rather than being injected
    // as null.
    return Preconditions.checkNotNullFromProvides(SurveyModule.INSTANCE.provideSurveyCoroutineScope(defaultDispatcherProvider));
  }
}
