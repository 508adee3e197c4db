/*
 * Wraps the remote custom-alert endpoints behind InterestRepository, turning each call into a cold
 * Flow that emits at most one AdvanceResult. Every method follows the same path: it appends an
 * endpoint path to baseUrl and builds a parameter map holding the site from AffiliateInfo, the
 * stored id token from Prefs and any call-specific keys. It then calls the matching
 * InterestService method, maps a Success body into a domain model and passes an Error through
 * unchanged. No state is kept between calls beyond the injected collaborators, so the methods can
 * be called in any order.
 */
package com.bravevan.data.restructure.repository

import com.bravevan.data.restructure.mappers.dto.toCustomAlertStory
import com.bravevan.data.restructure.mappers.dto.toCustomAlertsKeywordResponse
import com.bravevan.data.restructure.mappers.dto.toCustomAlertsMinResponse
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.firebase.prefs.Prefs
import com.bravevan.domain.model.interest.CustomAlertStory
import com.bravevan.domain.model.interest.CustomAlertsKeywordResponse
import com.bravevan.domain.model.interest.CustomAlertsManageDelivery
import com.bravevan.domain.model.interest.DeliveryMethod
import com.bravevan.domain.model.interest.ManageKeywordAction
import com.bravevan.domain.model.interest.ManageTopicsAction
import com.bravevan.domain.network.AdvanceResult
import com.bravevan.domain.repository.InterestRepository
import com.bravevan.networkcore.datasource.cale.InterestService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class InterestRepositoryImpl @Inject constructor(
    private val affiliateInfo : AffiliateInfo,
    private val prefs : Prefs,
    private val interestService: InterestService
) : InterestRepository {
    /**
     * Every endpoint URL is formed by plain string concatenation onto this value, so each path
     * appended below must begin with a slash.
     */
    private val baseUrl = "https://notifications.example"

    /**
     * Because this is a cold flow, the request runs only when the flow is collected, and again on
     * each new collection; the id token is read at that moment, not when listKeywords is called.
     */
    override suspend fun listKeywords(): Flow<AdvanceResult<CustomAlertsKeywordResponse>> = flow {
        val url = baseUrl + "/list/keywords"
        // A missing id token is sent as an empty string rather than left out, so the server always
        // receives the id_token key.
        val parameters = mapOf(
            "site" to affiliateInfo.getAffiliateWithoutCom(),
            "id_token" to (prefs.auth0IdToken ?: ""),
        )
        // Results that are neither Error nor Success fall into the empty else branch, so the flow
        // then completes without emitting and collectors receive no value.
        when (val result = interestService.listKeywords(url, parameters)){
            is AdvanceResult.Error -> emit(result)
            is AdvanceResult.Success ->
                emit(AdvanceResult.Success(result.response.toCustomAlertsKeywordResponse()))
            else -> {}
        }
    }

    override suspend fun manageKeyword(
        action: ManageKeywordAction,
        keyword: String,
        id: String
    ): Flow<AdvanceResult<CustomAlertsKeywordResponse>> = flow {
        // action.value picks the operation inside the path, so each action reaches a different URL
        // built from this one template.
        val url = baseUrl + "/user/${action.value}/keyword"
        // The keyword and its id are joined into one index value; for keyword "rain" and id "42"
        // the server receives index "rain:42".
        val parameters = mapOf(
            "site" to affiliateInfo.getAffiliateWithoutCom(),
            "id_token" to (prefs.auth0IdToken ?: ""),
            "index" to "$keyword:$id",
        )
        when (val result = interestService.manageKeyword(url, parameters)){
            is AdvanceResult.Error -> emit(result)
            is AdvanceResult.Success ->
                emit(AdvanceResult.Success(result.response.toCustomAlertsKeywordResponse()))
            else -> {}
        }
    }

    override suspend fun manageCategory(
        action: ManageKeywordAction,
        keyword: String,
        id: String
    ): Flow<AdvanceResult<CustomAlertsKeywordResponse>> = flow {
        // Categories reuse the keyword URL template; the category is identified only by its id,
        // sent under category_id.
        val url = baseUrl + "/user/${action.value}/keyword"
        val parameters = mapOf(
            "site" to affiliateInfo.getAffiliateWithoutCom(),
            "id_token" to (prefs.auth0IdToken ?: ""),
            "category_id" to id,
        )
        when (val result = interestService.manageCategory(url, parameters)){
            is AdvanceResult.Error -> emit(result)
            is AdvanceResult.Success ->
                emit(AdvanceResult.Success(result.response.toCustomAlertsKeywordResponse()))
            else -> {}
        }
    }

    override suspend fun manageEntity(
        action: ManageKeywordAction,
        keyword: String,
        id: String
    ): Flow<AdvanceResult<CustomAlertsKeywordResponse>> = flow {
        val url = baseUrl + "/user/${action.value}/keyword"
        val parameters = mapOf(
            "site" to affiliateInfo.getAffiliateWithoutCom(),
            "id_token" to (prefs.auth0IdToken ?: ""),
            "entity_id" to id,
        )
        // Entities share the category service call; only the parameter key differs
        when (val result = interestService.manageCategory(url, parameters)){
            is AdvanceResult.Error -> emit(result)
            is AdvanceResult.Success ->
                emit(AdvanceResult.Success(result.response.toCustomAlertsKeywordResponse()))
            else -> {}
        }
    }

    override suspend fun manageTopics(
        action: ManageTopicsAction,
        topic: String
    ): Flow<AdvanceResult<CustomAlertsManageDelivery>> = flow {
        // Unlike the keyword calls, the action travels as a form parameter rather than in the
        // path, and the reply is mapped to the smaller delivery model through
        // toCustomAlertsMinResponse.
        val url = baseUrl + "/user/manage/excludes"
        val parameters = mapOf(
            "site" to affiliateInfo.getAffiliateWithoutCom(),
            "id_token" to (prefs.auth0IdToken ?: ""),
            "action" to action.value,
            "topic_group" to topic,
        )
        when (val result = interestService.manageTopics(url, parameters)){
            is AdvanceResult.Error -> emit(result)
            is AdvanceResult.Success ->
                emit(AdvanceResult.Success(result.response.toCustomAlertsMinResponse()))
            else -> {}
        }
    }

    override suspend fun manageDelivery(
        method: DeliveryMethod,
        enabled: Boolean
    ): Flow<AdvanceResult<CustomAlertsManageDelivery>> = flow {
        val url = baseUrl + "/user/manage/delivery-method"
        // The enabled flag is sent under send_email as the literal text "true" or "false".
        val parameters = mapOf(
            "site" to affiliateInfo.getAffiliateWithoutCom(),
            "id_token" to (prefs.auth0IdToken ?: ""),
            "send_email" to if (enabled) "true" else "false",
        )
        when (val result = interestService.manageDelivery(url, parameters)){
            is AdvanceResult.Error -> emit(result)
            is AdvanceResult.Success ->
                emit(AdvanceResult.Success(result.response.toCustomAlertsMinResponse()))
            else -> {}
        }
    }

    override suspend fun listStories(): Flow<AdvanceResult<List<CustomAlertStory>>> = flow {
        val url = baseUrl + "/user/history/stories"
        val parameters = mapOf(
            "site" to affiliateInfo.getAffiliateWithoutCom(),
            "id_token" to (prefs.auth0IdToken ?: ""),
        )
        // Each returned story is mapped one by one in the order received; an empty stories list
        // still emits a Success holding an empty list.
        when (val result = interestService.getStories(url, parameters)){
            is AdvanceResult.Error -> emit(result)
            is AdvanceResult.Success ->
                emit(AdvanceResult.Success(result.response.stories.map {
                    it.toCustomAlertStory()
                }))
            else -> {}
        }
    }
}
