package app.api

import Nk.P_2
import app.data.repository.AuthenticationCallback

/**
 * Exposes article state as a stream, plus a snapshot loading flag.
 */
interface ArticleRepository {
    val state: P_2<ArticleState>
    val isLoading: Boolean

    fun refresh()
    fun getSettings(): AuthenticationCallback
    suspend fun getLatestArticles()
}
