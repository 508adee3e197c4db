/*
 * Maps consumer-revenue offer data between network responses, database entities and domain models.
 * Offer lists go from remote to entities, with ids made from list positions, and then back to
 * domain Offers through toOffers. Single offers and their texts use their own pair of functions. A
 * null offer list stays null at each list step and never becomes an empty list.
 */
package com.bravevan.data.restructure.mappers.dto

import com.bravevan.cache.database.entities.configuration.consumerrevenue.OfferEntity
import com.bravevan.cache.database.entities.configuration.consumerrevenue.SingleOfferEntity
import com.bravevan.domain.model.ui.Offer
import com.bravevan.domain.model.ui.SingleOffer
import com.bravevan.networkcore.remote.response.configuration.consumerrevenue.RemoteConsumerRevenue
import com.bravevan.networkcore.remote.response.configuration.consumerrevenue.RemoteOffer
import com.bravevan.networkcore.remote.response.configuration.consumerrevenue.RemoteSingleOffer

fun RemoteConsumerRevenue.toOfferEntityList(): List<OfferEntity>? {
    // Each id is the list position plus one, so three offers get ids 1, 2 and 3, and the same
    // order always gives the same keys. A null offers list returns null, and an empty one returns
    // an empty list.
    return offers?.mapIndexed { index, remoteOffer ->
        OfferEntity(
            id = index + 1L,
            iapIdAndroid = remoteOffer.iapIdAndroid,
            termIdAndroid = remoteOffer.termIdAndroid,
        )
    }
}

fun OfferEntity.toOffer(): Offer {
    return Offer(
        iapIdAndroid = this.iapIdAndroid,
        termIdAndroid = this.termIdAndroid
    )
}

fun SingleOfferEntity.toOffer(): SingleOffer {
    return SingleOffer(
        bodyText = this.bodyText,
        buttonText = this.buttonText,
        headerText = this.headerText,
        bodyText1 = this.bodyText1,
        bestOffer = this.bestOffer,
        consumerRevenueId = this.consumerRevenueId,
    )
}

fun RemoteSingleOffer.toOSingleOfferEntity(): SingleOfferEntity {
    // Uses the fixed id 1, so every single offer converted here gets the same key.
    return SingleOfferEntity(
        id = 1L,
        bodyText1 = bodyText1,
        buttonText = buttonText,
        headerText = headerText,
        bodyText = bodyText,
        bestOffer = bestOffer
    )
}

fun List<OfferEntity>?.toOffers(): List<Offer>? {
    // A null receiver gives null. Otherwise each entity goes through OfferEntity.toOffer, keeping
    // the list order.
    return this?.map { it.toOffer() }
}
