/*
 * Turns loaded offerings into display rows and emits them when an offering is chosen. Both public
 * methods return early until offerings is assigned. selectOffering records the chosen id and emits
 * an OfferingEvent whose list buildOfferingItems rebuilds from every offering, not only the chosen
 * one. For each package, describePricingPhases gives a headline and follow-up lines, and one offer
 * type is then picked.
 */
package app.subscription

import app.api.ArticleRepository
import app.config.AdvanceRemoteConfig
import revenuecat.RevenuecatEvent
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.PricingPhase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import offer.items.OfferItem
import offer.items.OfferItems
import offer.items.formatPackageType
import offer.items.formatPeriod

class SubscriptionManager(
    val auth0Repository: ArticleRepository,
    val cache: AdvanceRemoteConfig?,
    val scope: CoroutineScope
) {
    /**
     * Stays null until the caller assigns it; while it is null, neither method produces output.
     */
    var offerings: Map<String, Offering>? = null
    var selectedOfferingId: String? = null

    /**
     * Returns null with no offerings loaded; otherwise returns one OfferItem per available package
     * across all offerings, in map iteration order.
     */
    fun buildOfferingItems(): ArrayList<OfferItem>? {
        val offeringsMap = offerings ?: return null
        val offeringItems = kotlin.collections.ArrayList<OfferItem>()
        for ((_, offering) in offeringsMap) {
            val packageItems = kotlin.collections.ArrayList<OfferItem>()
            for (pkg in offering.availablePackages) {
                val product = pkg.product
                // Takes the option equal to the default option. The headline price in mainPrice is
                // that option's intro phase price, or the product price when there is no intro
                // phase.
                val introPhase = product.subscriptionOptions?.first { it == product.defaultOption }
                val billingPeriod =
                    introPhase?.introPhase?.price?.formatted ?: product.price.formatted
                val mainPrice = "$billingPeriod/${pkg.packageType.formatPackageType()}"

                // An option that is missing or has no phases yields an empty headline, so the when
                // below skips it.
                val (basePlanFirst, basePlanPhase) = describePricingPhases(product.subscriptionOptions?.basePlan?.pricingPhases)
                val (defaultOfferFirst, defaultOfferPhase) = describePricingPhases(product.subscriptionOptions?.defaultOffer?.pricingPhases)
                val (freeTrialFirst, freeTrialPhase) = describePricingPhases(product.subscriptionOptions?.freeTrial?.pricingPhases)
                val (introOfferFirst, introOfferPhase) = describePricingPhases(product.subscriptionOptions?.introOffer?.pricingPhases)

                // First described plan wins: intro offer, free trial, base plan, then default offer
                var (firstPlan, details) = when {
                    introOfferFirst.isNotEmpty() -> Pair(introOfferFirst, introOfferPhase)
                    freeTrialFirst.isNotEmpty() -> Pair(freeTrialFirst, freeTrialPhase)
                    basePlanFirst.isNotEmpty() -> Pair(basePlanFirst, basePlanPhase)
                    defaultOfferFirst.isNotEmpty() -> Pair(defaultOfferFirst, defaultOfferPhase)
                    else -> Pair("No available plans", emptyList<String>())
                }

                // Non-empty only when the headline price differs from the product price, meaning
                // an intro price was used.
                val priceAfterPlan =
                    if (billingPeriod != product.price.formatted) "Renews at ${product.price.formatted}/${pkg.packageType.formatPackageType()} afterward" else ""
                // Example: phases [trial, 1.99 monthly, 9.99 monthly] give two detail lines, and
                // the second becomes the Renews at line. Empty details stay empty.
                if (details.size > 1)
                    // The last phase line is replaced by the renewal price
                    details = details.dropLast(1)
                        .plus("Renews at ${product.price.formatted}/${pkg.packageType.formatPackageType()} afterward")
                else if (details.size == 1 && priceAfterPlan.isNotEmpty()) {
                    details = listOf(priceAfterPlan)
                }

                // For every package except the monthly one, the monthly price in micros is
                // multiplied by 12 and divided by one million. For example, 4_990_000 gives 59.88,
                // shown after the currency code. A missing monthly price gives 0.0 and an empty
                // string.
                val yearlyPerDay =
                    if (offering.monthly != pkg) ((offering.monthly?.product?.price?.amountMicros
                        ?: 0L).toDouble() * 12 / 1_000_000).let {
                        if (it != 0.00)
                            "${product.price.currencyCode}/$it" else ""
                    } else ""

                val packageItem = OfferItem(
                    period = offering.identifier,
                    title = product.title,
                    description = product.description,
                    priceId = product.id,
                    renewalPeriod = product.period?.let { period ->
                        when (period.unit) {
                            // A value of 1 gives the single word, and larger values give the
                            // counted form, for example MONTH with 3 gives Every 3 months. A null
                            // period gives an empty string.
                            Period.Unit.DAY -> if (period.value == 1) "Daily" else "Every ${period.value} days"
                            Period.Unit.WEEK -> if (period.value == 1) "Weekly" else "Every ${period.value} weeks"
                            Period.Unit.MONTH -> if (period.value == 1) "Monthly" else "Every ${period.value} months"
                            Period.Unit.YEAR -> if (period.value == 1) "Yearly" else "Every ${period.value} years"
                            Period.Unit.UNKNOWN -> "Unknown"
                        }
                    } ?: "",
                    price = product.price.formatted,
                    mainPrice = mainPrice,
                    yearlyPrice = yearlyPerDay,
                    firstPlan = firstPlan,
                    priceAfterPlan = details
                )
                packageItems.add(packageItem)
            }
            offeringItems.addAll(packageItems)
        }
        return offeringItems
    }

    /**
     * Returns silently when offerings are not loaded or the id is absent, so selectedOfferingId
     * only ever holds a known id.
     */
    suspend fun selectOffering(offeringId: String, collector: FlowCollector<Any?>) {
        val offeringsMap = offerings ?: return
        val offering = offeringsMap[offeringId] ?: return

        selectedOfferingId = offeringId

        collector.emit(
            RevenuecatEvent.OfferingEvent(
                OfferItems(
                    offeringId = offeringId,
                    offerings = buildOfferingItems()
                )
            )
        )
    }

    companion object {
        /**
         * The first phase becomes the headline, and each later phase becomes an afterward line.
         * Null or empty input returns an empty headline and no lines, which callers treat as no
         * plan.
         */
        fun describePricingPhases(pricingPhases: List<PricingPhase>?): Pair<String, List<String>> {
            if (pricingPhases.isNullOrEmpty()) {
                return Pair("", emptyList())
            }

            val firstPhase = pricingPhases[0]
            val firstPlan =
                "${firstPhase.price.formatted} for the first ${firstPhase.billingPeriod.formatPeriod()}"

            val subsequentPhases = pricingPhases.drop(1).map { phase ->
                "${phase.price.formatted} ${phase.billingPeriod.formatPeriod()} afterward"
            }

            return Pair(firstPlan, subsequentPhases)
        }
    }
}
