package com.bravevan.networkcore.datasource

class Constants {
    companion object{
        /**
         * Base of the relative endpoints the data sources name ("topstories/{affiliate}",
         * "navigation/...", "latest/...", "readitlater/..."); the Ktor client resolves them
         * against it.
         */
        const val API_BASE_URL = "https://api.newsgroup.example/"

        /** System property naming the server (e.g. http://127.0.0.1:8080) that takes every request. */
        const val SERVER_SETTING = "advance.server"

        /**
         * Full endpoint strings, used as given; callers add no base URL.
         */
        const val STORIES_BY_URL = "https://content-config.example/view/v1/search/stories/by-section"
        const val CREATE_GIFT_URL = "https://api.newsgroup.example/gift/wrap/"
        const val GIFT_COUNT_URL = "https://api.newsgroup.example/gift/count/"
        const val REDEEM_GIFT_URL = "https://api.newsgroup.example/gift/redeem/"
        const val STORY_BY_URL =
            "https://recs.newsgroup.example/story"

        /**
         * The affiliate value is inserted as a path segment, so it must not contain slashes or
         * need escaping; the result ends with a trailing slash.
         */
        fun DELETE_ACCOUNT_URL(affiliateInfo: String): String =
            "https://api.newsgroup.example/$affiliateInfo/delete/"

    }

}
