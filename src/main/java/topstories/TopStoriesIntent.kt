package topstories

/**
 * RefreshIntent asks TopStoriesViewModel.onIntent to reload the stories.
 */
sealed class TopStoriesIntent {
    object RefreshIntent : TopStoriesIntent()
}
