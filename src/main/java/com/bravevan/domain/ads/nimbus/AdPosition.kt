/*
 * Ad slot positions, each named with its placement and its pixel size.
 */
package com.bravevan.domain.ads.nimbus

enum class AdPosition {
    toprail_below_320x50,
    infeed_center_300x250,
    incontent_center_300x250
}
