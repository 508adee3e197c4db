/*
 * Sets the request, connect and socket timeouts of a Ktor HttpTimeoutConfig to the same value, 30
 * × 1000 = 30,000 ms.
 */
package app.network4

import com.bravevan.networkcore.datasource.RemoteDataSource
import io.ktor.client.plugins.HttpTimeoutConfig

class RemoteApiRequestConfig(private val client: RemoteDataSource) : Function1<HttpTimeoutConfig, Unit> {
    override fun invoke(builder: HttpTimeoutConfig) {
        val timeout: Long = 30L * 1000
        builder.requestTimeoutMillis = timeout
        builder.connectTimeoutMillis = timeout
        builder.socketTimeoutMillis = timeout
    }
}
