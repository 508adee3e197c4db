/*
 * Internal enum of filter scopes: advertiser, campaign or a single ad.
 */
package com.sydalor.core

internal enum class CoreAdFilterType  {
    ADVERTISER, CAMPAIGN, AD;

    companion object
}
