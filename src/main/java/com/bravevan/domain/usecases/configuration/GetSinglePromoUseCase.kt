/*
 * Gives the subscribe screen a hard-coded promotion.
 */
package com.bravevan.domain.usecases.configuration

import com.bravevan.domain.model.ui.SinglePromotion
import com.bravevan.domain.model.ui.defaults.Promo
import javax.inject.Inject

/**
 * The promotion the subscribe screen shows.
 */
class GetSinglePromoUseCase @Inject constructor() {
    /**
     * Passing null means the header is always a plain "Subscribe", never the affiliate's name.
     */
    operator fun invoke(): SinglePromotion = Promo.getDefaultPromo(null)
}
