/*
 * Declares eight kinds of tab, one of them named UNKNOWN.
 */
package com.bravevan.domain.model.ui.categories

enum class TabType{
    SEARCH,
    TOP_STORIES,
    LATEST_NEWS,
    NEWS,
    PUZZLES,
    SPORTS,
    LIFE,
    UNKNOWN
}
