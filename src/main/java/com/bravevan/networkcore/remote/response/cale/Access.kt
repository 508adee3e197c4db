/*
 * Lists two access kinds, DIGITAL and EXTERNAL, as a fixed set of values.
 */
package com.bravevan.networkcore.remote.response.cale

enum class Access {
    DIGITAL,
    EXTERNAL
}
