/*
 * Declares article state as a StateFlow with a loading flag, a refresh call, a settings getter and
 * a suspending fetch.
 */
package app.api

import kotlinx.coroutines.flow.StateFlow
import app.data.repository.AuthenticationCallback

interface ArticleRepository {
    val state: StateFlow<ArticleState>
    val isLoading: Boolean

    fun refresh()
    fun getSettings(): AuthenticationCallback
    suspend fun getLatestArticles()
}
