/*
 * Pairs each interest kind with a lowercase label and turns free text back into a kind.
 */
package com.bravevan.domain.model.ui.interest

import java.util.Locale

enum class InterestType(val type: String) {
    TOPIC("topic"),
    LOCATION("location"),
    CATEGORY("category"),
    ENTITY("entity"),
    TEAM("team");

    companion object {
        /**
         * Matching ignores case and compares against the constant names, so "Team" gives TEAM. Any
         * text that matches none of them, such as "LOCATION" or "foo", falls through to LOCATION.
         */
        fun parse(type: String): InterestType =
            when (type.lowercase(Locale.ROOT)) {
                TOPIC.name.lowercase(Locale.ROOT) -> TOPIC
                CATEGORY.name.lowercase(Locale.ROOT) -> CATEGORY
                ENTITY.name.lowercase(Locale.ROOT) -> ENTITY
                TEAM.name.lowercase(Locale.ROOT) -> TEAM
                else -> LOCATION
            }
    }
}
