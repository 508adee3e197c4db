package app.stories

import com.bravevan.domain.model.newStory.Story

// Concatenates the four cached story lists in order.
internal val mergeCachedStories: suspend (
        List<Story>,
        List<Story>,
        List<Story>,
        List<Story>) -> List<Story> = { list1, list2, list3, list4 ->
    list1 + list2 + list3 + list4
}
