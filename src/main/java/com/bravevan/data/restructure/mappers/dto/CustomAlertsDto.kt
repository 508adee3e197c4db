/*
 * Maps custom-alerts network responses to domain models field by field. The keyword response nests
 * KeywordData and UserData, and both carry an Entities that maps to its domain twin. The
 * delivery-change and story mappers copy flat fields. Lists and other values are passed as they
 * are. No mapper filters, sorts or adds defaults, so each domain field holds the remote value.
 */
package com.bravevan.data.restructure.mappers.dto

import com.bravevan.domain.model.interest.AvailableKeywordData
import com.bravevan.domain.model.interest.CustomAlertStory
import com.bravevan.domain.model.interest.CustomAlertsKeywordResponse
import com.bravevan.domain.model.interest.CustomAlertsManageDelivery
import com.bravevan.domain.model.interest.Entities
import com.bravevan.domain.model.interest.UserData
import com.bravevan.networkcore.remote.response.interest.KeywordData
import com.bravevan.networkcore.remote.response.interest.RemoteCustomAlertsKeywordResponse
import com.bravevan.networkcore.remote.response.interest.RemoteCustomAlertsManageDeliveryResponse
import com.bravevan.networkcore.remote.response.interest.RemoteStory
import com.bravevan.networkcore.remote.response.interest.Entities as RemoteEntities
import com.bravevan.networkcore.remote.response.interest.UserData as RemoteUserData

/** Domain form of the custom-alerts keyword answer: what can be followed and what the user follows. */
fun RemoteCustomAlertsKeywordResponse.toCustomAlertsKeywordResponse(): CustomAlertsKeywordResponse =
    CustomAlertsKeywordResponse(
        availableKeywordData = availableKeywords.toAvailableKeywordData(),
        topicGroups = topicGroups,
        userData = userData.toUserData(),
        unsubscribe = unsubscribe
    )

/**
 * The remote commonTopics and commonLocations become mostCommonTopics and mostCommonLocations.
 * entities goes through toEntities.
 */
fun KeywordData.toAvailableKeywordData(): AvailableKeywordData = AvailableKeywordData(
    topics = topics,
    entities = entities.toEntities(),
    mostCommonTopics = commonTopics,
    mostCommonLocations = commonLocations
)

/**
 * Only location is carried over. Remote and domain Entities are distinct types, hence the
 * RemoteEntities import alias.
 */
fun RemoteEntities.toEntities(): Entities = Entities(location = location)

/**
 * deliveryDethods is the remote property as spelled, and it lands in deliveryMethods. entities
 * reuses toEntities, so one mapping serves both available and followed keywords.
 */
fun RemoteUserData.toUserData(): UserData = UserData(
    topics = topics,
    entities = entities.toEntities(),
    excludeTopics = excludeTopics,
    deliveryMethods = deliveryDethods
)

/** Domain form of the answer to a delivery, token or topic-group change. */
fun RemoteCustomAlertsManageDeliveryResponse.toCustomAlertsMinResponse(): CustomAlertsManageDelivery =
    CustomAlertsManageDelivery(
        status = status,
        action = action,
        topicGroup = topicGroup,
        excludeTopics = excludeTopics,
        deliveryMethods = deliveryMethods
    )

/** Domain form of a story of the user's custom-alerts history. */
fun RemoteStory.toCustomAlertStory(): CustomAlertStory = CustomAlertStory(
    id = id,
    headline = headline,
    byline = byline,
    pubdate = pubdate,
    thumbUrlMedium = thumbUrlMedium,
    topics = topics,
    section = section,
    tags = tags
)
