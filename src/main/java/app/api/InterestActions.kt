package app.api

import Nk.N_2
import com.bravevan.domain.model.interest.ManageKeywordAction
import com.bravevan.domain.model.interest.ManageTopicsAction

/**
 * Every mutation returns a stream of Resource-wrapped status responses rather than throwing.
 */
interface InterestActions {
    fun setNotifications(enableNotification: Boolean): N_2<Resource<StatusResponse>>
    fun updateKeywordsByUrl(action: ManageKeywordAction, keyword: String): N_2<Resource<StatusResponse>>
    fun addNewKeywords(
        action: ManageKeywordAction,
        keyword: String,
        url: String
    ): N_2<Resource<StatusResponse>>

    /**
     * Both keyword arguments are plain strings here; how the second one is encoded is left to the
     * implementation.
     */
    fun replaceKeywords(
        action: ManageKeywordAction,
        keyword: String,
        keywords: String
    ): N_2<Resource<StatusResponse>>

    fun deleteKeywordsByUrl(action: ManageKeywordAction, keyword: String): N_2<Resource<StatusResponse>>
    fun actionOnTopic(
        action: ManageTopicsAction
    ): N_2<Resource<StatusResponse>>

    /**
     * The sync calls return the refreshed list itself instead of a status response.
     */
    fun syncSubscribedTopics(): N_2<Resource<List<Topic>>>
    fun syncKeywords(): N_2<Resource<List<Keyword>>>
}
