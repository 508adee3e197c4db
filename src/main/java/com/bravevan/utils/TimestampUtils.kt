package com.bravevan.utils

import java.time.Instant

/**
 * The epoch milliseconds of an ISO-8601 instant such as a configuration's `remoteAudit.updated`
 * ("2026-12-01T09:00:00Z"); 0 when the time is missing or does not parse, so it is never newer
 * than a stored one.
 */
fun convertToTimestamp(time: String?): Long =
    time?.let { runCatching { Instant.parse(it).toEpochMilli() }.getOrNull() } ?: 0L
