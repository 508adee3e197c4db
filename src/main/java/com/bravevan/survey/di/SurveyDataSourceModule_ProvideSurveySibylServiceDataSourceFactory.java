/*
 * Produces a SurveySibylServiceDataSource for injection. get resolves a Retrofit from the provider
 * given to create or the constructor, then delegates to the static provide method, which calls the
 * module singleton.
 */
package com.bravevan.survey.di;

import com.bravevan.survey.datasource.SurveySibylServiceDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SurveyDataSourceModule_ProvideSurveySibylServiceDataSourceFactory implements Factory<SurveySibylServiceDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public SurveyDataSourceModule_ProvideSurveySibylServiceDataSourceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SurveySibylServiceDataSource get() {
    // No instance is kept between calls. Any reuse of the data source depends on the module or the
    // provider.
    return provideSurveySibylServiceDataSource(retrofitProvider.get());
  }

  public static SurveyDataSourceModule_ProvideSurveySibylServiceDataSourceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SurveyDataSourceModule_ProvideSurveySibylServiceDataSourceFactory(retrofitProvider);
  }

  public static SurveySibylServiceDataSource provideSurveySibylServiceDataSource(
      Retrofit retrofit) {
    // A null result from the module is rejected here with an exception rather than handed to
    // callers.
    return Preconditions.checkNotNullFromProvides(SurveyDataSourceModule.INSTANCE.provideSurveySibylServiceDataSource(retrofit));
  }
}
