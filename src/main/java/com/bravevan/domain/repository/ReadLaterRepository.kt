package com.bravevan.domain.repository

import com.bravevan.domain.model.ui.stories.StoryItem
import com.bravevan.domain.network.AdvanceResult
import com.bravevan.domain.network.events.NetworkEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The reading list, kept on the server for the signed-in user and in the local store.
 */
interface ReadLaterRepository {
    val event: SharedFlow<NetworkEvent>
    suspend fun toggleArticle(id: String): Flow<AdvanceResult<NewsNetworkEvent.ReadItLaterChecked>>
    /**
     * Syncs with the server and emits the resulting list, or Error.
     */
    suspend fun checkReadItLater(): Flow<AdvanceResult<List<StoryItem>>>
    suspend fun getBookMarkedList(): List<StoryItem>
    suspend fun saveList(list: List<StoryItem>)
    /**
     * Clears the local reading list, as on sign-out.
     */
    suspend fun deleteAllSavedList()
    fun String.toBearer(): String
    fun String.removeAuth0Prefix(): String
    /**
     * The id the reading-list server knows the signed-in user by (see ReturnUIDUseCase).
     */
    fun returnUserId(): String
}
