/*
 * Holds one offer's display data as plain strings, plus the texts of its follow-up offers.
 */
package offer.items

data class OfferItem(
    val identifier: String,
    val title: String,
    val description: String,
    val productId: String,
    val price: String,
    val period: String,
    val originalToCross: String,
    val originalToCrossMonthly: String,
    val mainOffer: String,
    val subsequentOffers: List<String>
)
