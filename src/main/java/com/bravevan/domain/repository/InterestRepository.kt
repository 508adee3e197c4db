package com.bravevan.domain.repository

import com.bravevan.domain.model.interest.CustomAlertStory
import com.bravevan.domain.model.interest.CustomAlertsKeywordResponse
import com.bravevan.domain.model.interest.CustomAlertsManageDelivery
import com.bravevan.domain.model.interest.DeliveryMethod
import com.bravevan.domain.model.interest.ManageKeywordAction
import com.bravevan.domain.model.interest.ManageTopicsAction
import com.bravevan.domain.network.AdvanceResult
import kotlinx.coroutines.flow.Flow

/**
 * Each call returns a Flow of AdvanceResult, so callers collect the outcome instead of catching
 * exceptions.
 */
interface InterestRepository {

    /**
     * Manages a category.
     *
     * @param action ManageKeywordAction
     * @param keyword String
     * @param id String
     * @return Flow<AdvanceResult<CustomAlertsKeywordResponse>>
     */
    suspend fun manageCategory(
        action: ManageKeywordAction,
        keyword: String,
        id: String
    ): Flow<AdvanceResult<CustomAlertsKeywordResponse>>

    /**
     * Manages an entity.
     *
     * @param action ManageKeywordAction
     * @param keyword String
     * @param id String
     * @return Flow<AdvanceResult<CustomAlertsKeywordResponse>>
     */
    suspend fun manageEntity(
        action: ManageKeywordAction,
        keyword: String,
        id: String
    ): Flow<AdvanceResult<CustomAlertsKeywordResponse>>

    /**
     * Manages a keyword.
     *
     * @param action ManageKeywordAction
     * @param keyword String
     * @param id String
     * @return Flow<AdvanceResult<CustomAlertsKeywordResponse>>
     */
    suspend fun manageKeyword(
        action: ManageKeywordAction,
        keyword: String,
        id: String
    ): Flow<AdvanceResult<CustomAlertsKeywordResponse>>

    /**
     * Manages a topic.
     *
     * @param action ManageTopicsAction
     * @param topic String
     * @return Flow<AdvanceResult<CustomAlertsManageDelivery>>
     */
    suspend fun manageTopics(
        action: ManageTopicsAction,
        topic: String
    ): Flow<AdvanceResult<CustomAlertsManageDelivery>>

    /**
     * Turns a delivery method on or off.
     *
     * @param method DeliveryMethod
     * @param enabled Boolean
     * @return Flow<AdvanceResult<CustomAlertsManageDelivery>>
     */
    suspend fun manageDelivery(
        method: DeliveryMethod,
        enabled: Boolean
    ): Flow<AdvanceResult<CustomAlertsManageDelivery>>

    /**
     * @return Flow<AdvanceResult<CustomAlertsKeywordResponse>>
     */
    suspend fun listKeywords(): Flow<AdvanceResult<CustomAlertsKeywordResponse>>

    /**
     * @return Flow<AdvanceResult<List<CustomAlertStory>>>
     */
    suspend fun listStories(): Flow<AdvanceResult<List<CustomAlertStory>>>
}
