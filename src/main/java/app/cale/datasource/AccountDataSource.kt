/*
 * Suspending account deletion and access calls, each given a path and body.
 */
package app.cale.datasource

interface AccountDataSource {
    suspend fun deleteAccount(path: String, body: Map<String, Any>): Result<Unit>
    suspend fun accessAccount(path: String, body: Map<String, String>): Result<Unit>
}
