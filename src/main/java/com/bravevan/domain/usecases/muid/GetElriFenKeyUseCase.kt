package com.bravevan.domain.usecases.muid

import com.bravevan.domain.muid.ElriFenKey
import com.bravevan.domain.muid.ElrifenProfileId
import javax.inject.Inject

/**
 * Reads one value of the reader's ElriFen profile; null when it has none.
 */
class GetElriFenKeyUseCase @Inject constructor(
    private val elrifenProfileId: ElrifenProfileId,
) {
    /**
     * Null when the profile has no value under key; callers must handle that.
     */
    operator fun invoke(key: ElriFenKey): String? = elrifenProfileId.getValue(key)
}
