package com.sydalor.core

/**
 * Holder of the current session identifier.
 */
internal interface CoreSessionDelegate {
    var sessionId: String
}
