package com.bravevan.myapplication.ui.articles.feeds.search

/**
 * Actions the view model accepts from the search screen.
 */
sealed class SearchAction {
    /**
     * Searches the stories for a text; a blank text clears the results instead.
     */
    data class Search(val searchText: String) : SearchAction()

    /**
     * Clears the query's results and returns to the empty screen.
     */
    data object EmptyAction : SearchAction()
}
