/*
 * Pairs a current identifier with an offer list; either one may be null.
 */
package offer.items

data class OfferItems(
    val current: String?,
    val list: ArrayList<OfferItem>?
)
