package com.bravevan.networkcore.datasource

import io.ktor.http.ContentType
import io.ktor.http.HttpMethod

/**
 * One HTTP call as the data sources describe it: the endpoint (a path the client's base URL
 * resolves, or a full URL), the method, extra headers, query parameters and an optional body.
 */
data class Request(
    val url: String,
    val method: HttpMethod,
    val headers: Map<String, String>? = null,
    val params: Map<String, Any?>? = null,
    val body: Any? = null,
    // A body is sent as JSON unless the caller names another type.
    val contentType: ContentType? = if (body != null) ContentType.Application.Json else null,
)
