/*
 * Reads keywords as a UiState-wrapped set, and topics or keyword strings looked up by URL.
 */
package app.api

import kotlinx.coroutines.flow.Flow

interface KeywordSource {
    fun getAllKeywords(): Flow<UiState<Set<Keyword>>>
    fun getTopics(url: String, keyword: String): Flow<List<Topic>>
    fun getKeywordsByUrl(url: String): Flow<Set<String>>
}
