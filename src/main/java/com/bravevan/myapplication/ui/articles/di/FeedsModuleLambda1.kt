/*
 * Holds the Koin definition function that creates an IntentViewModel from a notification
 * repository and a notification logger, both resolved from the current scope.
 */
package com.bravevan.myapplication.ui.articles.di

import com.bravevan.data.restructure.analytics.datadog.NotificationDatadogLogger
import com.bravevan.myapplication.ui.navigation.IntentViewModel
import com.bravevan.networkcore.repository.NotificationRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definition that builds the IntentViewModel from scoped dependencies.
internal object FeedsModuleLambda1 : Function2<Scope, ParametersHolder, IntentViewModel> {
  /**
   * Both lookups pass no qualifier and no parameters, so they resolve the unqualified definitions
   * of those types. The incoming params are ignored, and a missing definition makes scope.get
   * throw.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): IntentViewModel = IntentViewModel(scope.get(
      clazz = NotificationRepository::class, qualifier = null, parameters = null),
      scope.get(clazz = NotificationDatadogLogger::class, qualifier = null, parameters = null))
}
