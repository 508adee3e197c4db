package com.bravevan.domain.usecases.muid

import com.bravevan.domain.muid.ElriFenKey
import com.bravevan.domain.muid.ElrifenProfileId
import javax.inject.Inject

/**
 * Writes one value of the reader's ElriFen profile.
 */
class SetElriFenKeyUseCase @Inject constructor(
    private val elrifenProfileId: ElrifenProfileId,
) {
    /**
     * value is non-null, so this can overwrite a key but never clear it.
     */
    operator fun invoke(key: ElriFenKey, value: String) = elrifenProfileId.setValue(key, value)
}
