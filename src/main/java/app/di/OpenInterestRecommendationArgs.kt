/*
 * Carries three interest strings for a navigation direction; toBundle writes them under snake_case
 * keys (interest_id, interest_keyword, interest_type) that differ from the property names, so
 * anything reading the bundle back must use these keys.
 */
package app.di

import android.os.Bundle
import app.navigation.NavDirection

/**
 * OpenInterestRecommendation
 */
data class OpenInterestRecommendationArgs(
    val interestId: String,
    val interestKeyword: String,
    val interestType: String) : NavDirection {
    override val actionId = 2131361882

    override fun toBundle(): Bundle {
        return Bundle().apply {
            putString("interest_id", interestId)
            putString("interest_keyword", interestKeyword)
            putString("interest_type", interestType)
        }
    }

    override fun toString(): String =
        "ActionGlobalOpenInterestRecommendation(interestId=$interestId, interestKeyword=$interestKeyword, interestType=$interestType)"
}
