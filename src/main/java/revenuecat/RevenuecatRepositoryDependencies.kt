/*
 * Bundles the repository's collaborators: the scope that launches event emissions, the offering
 * manager that holds the selected offerings, the state object with the subscribed flag, the
 * validator, and the store that produces per-transaction flows.
 */
package revenuecat

import app.config.RevenuecatConfigurationDependencies
import app.config.RevenuecatServiceDependencies
import kotlinx.coroutines.CoroutineScope
import app.subscription.SubscriptionManager
import app.subscription.SubscriptionState
import app.subscription.SubscriptionValidator
import app.work.WorkRequestStore

internal data class RevenuecatRepositoryDependencies(
    val configurationDependencies: RevenuecatConfigurationDependencies,
    val serviceDependencies: RevenuecatServiceDependencies,
    val scope: CoroutineScope,
    val offerManager: SubscriptionManager,
    val subscriptionManager: SubscriptionState,
    val subscriptionValidator: SubscriptionValidator,
    val transactionProcessor: WorkRequestStore
)
