package com.bravevan.survey.di

import com.bravevan.data.restructure.threading.DefaultDispatcherProvider
import com.bravevan.survey.datasource.SurveySibylServiceDataSource
import com.bravevan.survey.repository.SurveyRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * Coroutine scopes of this module; each call builds a scope with its own parent job on the IO
 * dispatcher, so cancelling one scope leaves the others running.
 */
@Module
@InstallIn(SingletonComponent::class)
object SurveyModule {
    /**
     * There is no scope, so every injection gets a new scope and a new SupervisorJob. A failed
     * child leaves its siblings running.
     */
    @Provides
    fun provideSurveyCoroutineScope(dispatcherProvider: DefaultDispatcherProvider): CoroutineScope =
        CoroutineScope(SupervisorJob() + dispatcherProvider.io)

    /**
     * Each repository gets a new scope, and only its context without the Job is used.
     */
    @Provides
    fun provideSurveyRepository(
        surveySibylServiceDataSource: SurveySibylServiceDataSource,
        coroutineScope: CoroutineScope
    ): SurveyRepository = SurveyRepository(surveySibylServiceDataSource, coroutineScope)
}
