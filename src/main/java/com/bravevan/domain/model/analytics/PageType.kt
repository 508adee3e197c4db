package com.bravevan.domain.model.analytics

/**
 * Each page carries two strings: pageName always starts with "app", while adsMiddle usually drops
 * that prefix, e.g. APP_HOME gives "apphome" and "home". APP_WALL and APP_SEARCH keep the prefix
 * in both.
 */
enum class PageType(
    val pageName: String, val adsMiddle: String
) {
    /**
     * Puzzles page.
     */
    APP_PUZZLES(
        "apppuzzles",
        "puzzles"
    ),

    /**
     *  Article page.
     */
    APP_ARTICLE(
        "apparticle",
        "article"
    ),

    /**
     *  Home page.
     */
    APP_HOME(
        "apphome",
        "home"
    ),

    /**
     *  Article Index page.
     */
    APP_INDEX(
        "appindex",
        "index"
    ),

    /**
     * AppWall page.
     */
    APP_WALL(
        "appwall",
        "appwall"
    ),

    /**
     * Search page.
     */
    APP_SEARCH(
        "appsearch",
        "appsearch"
    )
}
