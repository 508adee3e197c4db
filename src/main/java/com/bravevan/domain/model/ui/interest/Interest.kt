package com.bravevan.domain.model.ui.interest

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can travel in a Bundle; only score may be null.
 */
@Parcelize
data class Interest(val id: String, val name: String, val type: InterestType, val score: Double?) :
    Parcelable
