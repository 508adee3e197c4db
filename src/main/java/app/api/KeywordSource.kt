package app.api

import Nk.N_2

/**
 * Topic and keyword lookups are keyed by the url passed in.
 */
interface KeywordSource {
    fun getAllKeywords(): N_2<UiState<Set<Keyword>>>
    fun getTopics(url: String, keyword: String): N_2<List<Topic>>
    fun getKeywordsByUrl(url: String): N_2<Set<String>>
}
