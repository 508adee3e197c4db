/*
 * Names a single key whose value is the string "mobile_user_identifier".
 */
package com.bravevan.domain.muid

enum class ElriFenKey(val value: String) {
    MOBILE_USER_IDENTIFIER("mobile_user_identifier"),
}
