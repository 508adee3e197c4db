/*
 * Two-value enum that tells an ORIGIN apart from a FALLBACK.
 */
package com.galrerel.compass.network

enum class OriginType {
    ORIGIN,
    FALLBACK
}
