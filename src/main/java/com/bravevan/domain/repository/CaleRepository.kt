package com.bravevan.domain.repository

import com.bravevan.domain.network.AdvanceResult
import kotlinx.coroutines.flow.Flow

/**
 * The user's account on the account server.
 */
interface CaleRepository {
    /** Deletes the signed-in user's account: ShowLoading, then Success(true) or Error. */
    suspend fun deleteAccount(): Flow<AdvanceResult<Boolean>>
}
