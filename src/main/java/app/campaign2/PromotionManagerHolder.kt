/*
 * Holds a single PromotionManager reference as a read-only property.
 */
package app.campaign2

class PromotionManagerHolder(
    val promotionManager: PromotionManager
)
