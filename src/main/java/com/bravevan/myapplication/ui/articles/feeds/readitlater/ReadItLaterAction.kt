/*
 * Defines the single request that the saved-stories screen sends to its view model.
 */
package com.bravevan.myapplication.ui.articles.feeds.readitlater

sealed class ReadItLaterAction {
   data object GetBookmarkedList : ReadItLaterAction()
}
