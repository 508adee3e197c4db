/*
 * Supplies SurveyRepository to Dagger. get() asks both providers for their values and passes them
 * to the static provideSurveyRepository, which calls SurveyModule to construct the repository. No
 * instance is kept, so each get() builds a new repository around whatever data source and scope
 * the providers return at that moment.
 */
package com.bravevan.survey.di;

import com.bravevan.survey.datasource.SurveySibylServiceDataSource;
import com.bravevan.survey.repository.SurveyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class SurveyModule_ProvideSurveyRepositoryFactory implements Factory<SurveyRepository> {
  private final Provider<SurveySibylServiceDataSource> surveySibylServiceDataSourceProvider;
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public SurveyModule_ProvideSurveyRepositoryFactory(Provider<SurveySibylServiceDataSource> surveySibylServiceDataSourceProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    this.surveySibylServiceDataSourceProvider = surveySibylServiceDataSourceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public SurveyRepository get() {
    // The data source is requested before the scope, matching the constructor's parameter order,
    // and both are fetched anew on each call.
    return provideSurveyRepository(surveySibylServiceDataSourceProvider.get(), coroutineScopeProvider.get());
  }

  public static SurveyModule_ProvideSurveyRepositoryFactory create(Provider<SurveySibylServiceDataSource> surveySibylServiceDataSourceProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    return new SurveyModule_ProvideSurveyRepositoryFactory(surveySibylServiceDataSourceProvider, coroutineScopeProvider);
  }

  public static SurveyRepository provideSurveyRepository(SurveySibylServiceDataSource surveySibylServiceDataSource, CoroutineScope coroutineScope) {
    // A null result from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(SurveyModule.INSTANCE.provideSurveyRepository(surveySibylServiceDataSource, coroutineScope));
  }
}
