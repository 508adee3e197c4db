/*
 * Sends a string as a JSON POST body to a fixed URL and returns the outcome as a Result, turning
 * any exception into a failure and disconnecting any connection that was opened.
 */
package app.http

import java.net.HttpURLConnection
import java.net.URL

class JsonPoster(val url: String) {

    fun postJson(data: String): Result<Unit> {
        var connection: HttpURLConnection? = null
        try {
            connection = URL(url).openConnection() as HttpURLConnection
            with(connection) {
                doOutput = true
                setRequestProperty("Content-Type", "application/json")
                outputStream.apply {
                    write(data.toByteArray())
                    close()
                }
                // Reading inputStream makes the request complete and fetches the response; an HTTP
                // error status makes this throw, so the call returns a failure.
                inputStream
            }
            return Result.success(Unit)
        } catch (e: Exception) {
            return Result.failure(e)
        } finally {
            connection?.disconnect()
        }
    }

}
