/*
 * Holds one ad request: unit id, optional slot, container and parameters, plus result callbacks.
 */
package com.sydalor.core

import android.view.ViewGroup

internal class AdRequest(
    val adUnitId: String,
    val adSlot: Int?,
    val container: ViewGroup?,
    val params: Map<String, Any>?,
    val onSuccess: (CoreAdData) -> Unit,
    val onFailure: (Throwable) -> Unit
)
