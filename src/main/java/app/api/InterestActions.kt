/*
 * Declares keyword, topic and notification actions, each returning a Flow of Resource instead of a
 * plain value. Callers collect the flow to learn the outcome; the keyword methods pass a
 * ManageKeywordAction together with the keyword and any URL or replacement text.
 */
package app.api

import kotlinx.coroutines.flow.Flow
import com.bravevan.domain.model.interest.ManageKeywordAction
import com.bravevan.domain.model.interest.ManageTopicsAction

interface InterestActions {
    fun setNotifications(enableNotification: Boolean): Flow<Resource<StatusResponse>>
    fun updateKeywordsByUrl(action: ManageKeywordAction, keyword: String): Flow<Resource<StatusResponse>>
    fun addNewKeywords(
        action: ManageKeywordAction,
        keyword: String,
        url: String
    ): Flow<Resource<StatusResponse>>

    fun replaceKeywords(
        action: ManageKeywordAction,
        keyword: String,
        keywords: String
    ): Flow<Resource<StatusResponse>>

    fun deleteKeywordsByUrl(action: ManageKeywordAction, keyword: String): Flow<Resource<StatusResponse>>
    fun actionOnTopic(
        action: ManageTopicsAction
    ): Flow<Resource<StatusResponse>>

    /**
     * The two sync methods yield the resulting lists of topics or keywords rather than a
     * StatusResponse.
     */
    fun syncSubscribedTopics(): Flow<Resource<List<Topic>>>
    fun syncKeywords(): Flow<Resource<List<Keyword>>>
}
