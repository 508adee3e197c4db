/*
 * Enumerates the video kinds NONE, PREROLL and SOURCE; the empty companion permits companion
 * extensions.
 */
package com.sydalor.core

enum class VastVideoType {
    NONE, PREROLL, SOURCE;

    companion object
}
