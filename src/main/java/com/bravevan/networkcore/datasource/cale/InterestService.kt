/*
 * Declares suspend calls for fetching stories and managing custom alerts: keywords, categories,
 * entities, delivery settings, push tokens and topics. Every call takes a caller-supplied URL plus
 * a string map of request values and returns an AdvanceResult. Keyword, category and entity
 * changes share the keyword response type, while delivery, token registration and topic changes
 * share the delivery response type.
 */
package com.bravevan.networkcore.datasource.cale

import com.bravevan.domain.network.AdvanceResult
import com.bravevan.networkcore.remote.response.interest.RemoteCustomAlertsKeywordResponse
import com.bravevan.networkcore.remote.response.interest.RemoteCustomAlertsManageDeliveryResponse
import com.bravevan.networkcore.remote.response.interest.RemoteStoriesResponse

interface InterestService {

    /**
     * The only call here whose result is RemoteStoriesResponse.
     */
    suspend fun getStories(url:String,request: Map<String, String>): AdvanceResult<RemoteStoriesResponse>

    //Custom alerts
    suspend fun listKeywords(url: String, request: Map<String, String>): AdvanceResult<RemoteCustomAlertsKeywordResponse>

    suspend fun manageKeyword(url: String, request: Map<String, String>): AdvanceResult<RemoteCustomAlertsKeywordResponse>

    suspend fun manageCategory (url: String, request: Map<String, String>): AdvanceResult<RemoteCustomAlertsKeywordResponse>

    suspend fun manageEntity(url: String, request: Map<String, String>): AdvanceResult<RemoteCustomAlertsKeywordResponse>

    suspend fun manageDelivery(url: String, request: Map<String, String>): AdvanceResult<RemoteCustomAlertsManageDeliveryResponse>

    suspend fun registerToken(url: String, request: Map<String, String>): AdvanceResult<RemoteCustomAlertsManageDeliveryResponse>

    suspend fun manageTopics(url: String, request: Map<String, String>):  AdvanceResult<RemoteCustomAlertsManageDeliveryResponse>
}
