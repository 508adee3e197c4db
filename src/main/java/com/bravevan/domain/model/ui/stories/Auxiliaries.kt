package com.bravevan.domain.model.ui.stories

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so Auxiliaries() with no arguments is a valid empty value.
 */
@Parcelize
data class Auxiliaries(
    val id: String? = null,
    val uid: String? = null,
    val name: String? = null
) :
    Parcelable
