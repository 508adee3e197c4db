/*
 * Share targets; OTHER is the value for anything not listed.
 */
package com.sydalor.core

enum class CoreSharePlatform {
    FACEBOOK,
    TWITTER,
    LINKEDIN,
    OTHER
}
