/*
 * Checks a RevenueCat purchase or restore against the customer's active entitlements and reports
 * the outcome as an Event on a shared flow. Every emission happens in a coroutine launched on the
 * injected scope, so verifyWithTerms returns before any event arrives. With no active
 * subscriptions it emits VerificationFailed. When the transaction's product matches the
 * entitlement product, it resolves term ids from config and tries them in order against Piano
 * subscriber checks. A product mismatch emits nothing.
 */
package app.subscription

import app.billing.PurchaseTransaction
import app.common.Result
import app.config2.ConfigProvider
import app.events.Event
import app.logging.AppLogging
import com.revenuecat.purchases.CustomerInfo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class RevenuecatSubscriptionValidator(private val deps: RevenuecatSubscriptionValidatorDependencies) {

    fun verifyWithTerms(transaction: PurchaseTransaction, customerInfo: CustomerInfo, isRestore: Boolean, eventFlow: MutableSharedFlow<Event>) {
        if (customerInfo.activeSubscriptions.isEmpty()) {
            AppLogging.log("Revenuecat RevenuecatOfferingError")
            deps.scope.launch {
                eventFlow.emit(Event.VerificationFailed)
            }
            return
        }
        // Only the first active entitlement's product is compared; if it differs from the
        // transaction's product, no coroutine is launched and no event follows.
        val purchaseId = customerInfo.entitlements.active.values.first().productIdentifier
        if (transaction.productId == purchaseId) {
            val productTermId = deps.getTermIdUseCase.getTermId(
                transaction.productId,
                ConfigProvider.getInstance().getString("pianoTermIdsJson")
            )
            // Fall back to the comma-separated term list when the product has no mapped term.
            val termIdArray = if (productTermId.length > 0) listOf(productTermId)
            else ConfigProvider.getInstance().getString("pianoTermIds").split(",")
            deps.scope.launch {
                // With the remote config flag enabled, the coroutine ends silently, so collectors
                // never see an outcome.
                if (deps.remoteConfigService.isEnabled) {
                    return@launch
                }
                // When isLoading is false, completion is emitted at once and no Piano check runs.
                if (!deps.auth0Repository.isLoading) {
                    eventFlow.emit(if (isRestore) Event.RestoreCompleted else Event.PurchaseCompleted)
                    return@launch
                }
                // Try each term until one does not end in a failed verification.
                for (termId in termIdArray) {
                    val repo = deps.pianoRepository
                    val result = deps.globalPianoSubscriberCommand.execute()
                    // Per term: a Success true means completion, a Success false defers to
                    // repository processing for this term, and anything else is
                    // VerificationFailed.
                    val event =
                        if (result is Result.Success) {
                            if (result.value) {
                                if (isRestore) Event.RestoreCompleted
                                else Event.PurchaseCompleted
                            } else repo.process(isRestore, transaction, termId)
                        } else {
                            Event.VerificationFailed
                        }
                    // Any non-failure event is mapped to the completion event, whatever process
                    // returned. For terms ["a","b"] where "a" fails and "b" does not, completion
                    // is emitted after "b". If all terms fail, nothing is emitted.
                    if (event != Event.VerificationFailed) {
                        val finalEvent = if (isRestore) {
                            Event.RestoreCompleted
                        } else Event.PurchaseCompleted
                        eventFlow.emit(finalEvent)
                        return@launch
                    }
                }
            }
        }
    }
}
