package com.bravevan.domain.model.ui.stories

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * All fields are nullable but have no defaults, so callers must pass each one, even null.
 */
@Parcelize
data class ContentTopic(val id: String?, val label: String?, val score: Double?) :
    Parcelable
