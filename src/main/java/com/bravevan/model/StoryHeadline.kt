package com.bravevan.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so deserializing or constructing with missing variants leaves
 * those headlines absent.
 */
@Parcelize
@Serializable
data class StoryHeadline(
    var basic: String? = null,
    var mobile: String? = null,
    var native: String? = null,
    var print: String? = null,
    var tablet: String? = null,
    var web: String? = null,
    var metaTitle: String? = null
): Parcelable
