package app.news.readitlater

// Coroutine body of ReadItLaterViewModel.onGetBookmarkedList: loads the read-later stories
// and collects them into the view model's state.
suspend fun ReadItLaterViewModel.collectBookmarkedList() {
    // Suspends for as long as the repository flow keeps emitting; each emission replaces the
    // state.
    repository.readLaterRepository.getStories().collect(BookmarkedListCollector(this))
}
