/*
 * Carries a single promotion from the network response into a database entity, and from that
 * entity into the domain SinglePromotion. The entity keeps both button1Text and buttonText, and
 * the domain model receives them as buttonText and buttonText1.
 */
package com.bravevan.data.restructure.mappers.dto

import com.bravevan.cache.database.entities.configuration.consumerrevenue.SinglePromoEntity
import com.bravevan.domain.model.ui.SinglePromotion
import com.bravevan.networkcore.remote.response.configuration.consumerrevenue.RemoteSinglePromo

fun SinglePromoEntity.toSinglePromotion(): SinglePromotion {
    return SinglePromotion(
        buttonText = button1Text,
        buttonText1 = buttonText,
        headerText = headerText,
        bodyText = bodyText,
        bodyText1 = bodyText1,
        consumerRevenueId = consumerRevenueId,
    )
}

fun RemoteSinglePromo.toSinglePromoEntity(): SinglePromoEntity {
    // Always writes id 1, so every converted promotion shares that one key.
    return SinglePromoEntity(
        id = 1L,
        button1Text = button1Text,
        buttonText = buttonText,
        headerText = headerText,
        bodyText = bodyText,
        bodyText1 = bodyText1
    )
}
