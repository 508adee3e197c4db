/*
 * Suspending calls for topics, tokens, keywords, delivery, stories and categories, each taking a
 * path and body and returning Result<Unit>.
 */
package app.cale.datasource

interface InterestService {
    suspend fun manageTopics(path: String, body: Map<String, String>): Result<Unit>
    suspend fun registerToken(path: String, body: Map<String, String>): Result<Unit>
    suspend fun listKeywords(path: String, body: Map<String, String>): Result<Unit>
    suspend fun manageKeyword(path: String, body: Map<String, String>): Result<Unit>
    suspend fun manageDelivery(path: String, body: Map<String, String>): Result<Unit>
    suspend fun getStories(path: String, body: Map<String, String>): Result<Unit>
    /**
     * The only call here whose body values are typed Any rather than String.
     */
    suspend fun manageCategory(path: String, body: Map<String, Any>): Result<Unit>
}
