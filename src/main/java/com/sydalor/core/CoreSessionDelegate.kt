/*
 * Internal contract for reading and replacing a session id string.
 */
package com.sydalor.core

internal interface CoreSessionDelegate {
    fun getSessionId(): String
    fun setSessionId(html: String)
}
