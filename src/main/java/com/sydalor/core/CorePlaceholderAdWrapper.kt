package com.sydalor.core

/**
 * Stands for an empty ad slot: it has no data, is always invalid, and needs no cleanup.
 */
internal class CorePlaceholderAdWrapper: CoreAdDataWrapper {

    override val coreAdData: CoreAdData? = null
    override val isInvalid: Boolean = true
    override fun isPlaceholder(): Boolean = true
    override fun cleanup() {}
}
