/*
 * Wrapper that is always invalid, never a placeholder, has no ad data and needs no cleanup.
 */
package com.sydalor.core

internal class CoreUnfilledAdWrapper : CoreAdDataWrapper {
    override val isInvalid: Boolean = true
    override fun isPlaceholder(): Boolean = false
    override val coreAdData: CoreAdData? = null
    override fun cleanup() {}
}
