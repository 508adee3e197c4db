package app.network4

import httpclient.RequestTimeout

class RemoteApiRequestConfig(private val client: RemoteDataSource) : Function1<RequestTimeout.Configuration, Unit> {
    override fun invoke(builder: RequestTimeout.Configuration) {
        // 30 × 1000 = 30000 ms, used for the request, connect and socket timeouts alike.
        val timeout: Long = 30L * 1000
        builder.setRequestTimeoutMillis(timeout)
        builder.setConnectTimeoutMillis(timeout)
        builder.setSocketTimeoutMillis(timeout)
    }
}
