/*
 * Plain value for one offer. OfferList relies on its data-class equality to decide which card is
 * selected.
 */
package app.offers

data class SpecialOffer(val identifier: String, val title: String, val description: String,  val productId: String,  val price: String,  val period: String,
                        val isBestOffer: Boolean = false, val originalToCross: String, val originalToCrossMonthly: String, val mainOffer: String, val subsequentOffers: List<String>)
