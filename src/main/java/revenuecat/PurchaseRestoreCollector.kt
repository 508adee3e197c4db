/*
 * Collects a transaction flow for the repository: each non-null PurchaseTransaction is validated
 * against the customer info and restored flag, then the user is marked subscribed; null emissions
 * change nothing.
 */
package revenuecat

import app.billing.PurchaseTransaction
import com.revenuecat.purchases.CustomerInfo
import kotlinx.coroutines.flow.FlowCollector

internal class PurchaseRestoreCollector<T>(
    private val repository: RevenuecatRepositoryImp,
    private val customerInfo: CustomerInfo,
    private val restored: Boolean
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val transaction = value as PurchaseTransaction?
        if (transaction != null) {
            with(repository.dependencies) {
                subscriptionValidator.validateSubscription(transaction, customerInfo, restored, repository.eventFlow())
                subscriptionManager.subscribed = true
            }
        }
    }
}
