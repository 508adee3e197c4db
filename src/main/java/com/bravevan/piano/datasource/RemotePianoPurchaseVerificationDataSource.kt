package com.bravevan.piano.datasource

import com.bravevan.domain.network.AdvanceResult
import com.bravevan.piano.domain.piano.RemoteTermConversion

/**
 * Piano's conversion endpoints: record a store purchase against a term, and list a user's
 * conversions.
 */
interface RemotePianoPurchaseVerificationDataSource {
    /**
     * Both calls answer with either case of RemoteTermConversion, so one mapping serves both.
     */
    suspend fun verify(body: Map<String, String>): AdvanceResult<RemoteTermConversion>

    suspend fun getConversions(keys: Map<String, String>): AdvanceResult<RemoteTermConversion>
}
