/*
 * Adapts a story list into a LazyGridScope builder. Invoking it adds one grid item per story, and
 * each item is rendered by TopStoriesListItem with the shared types, view model, navigators,
 * analytics and user service.
 */
package topstories

import analytics.Analytics
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import com.bravevan.domain.firebase.user.UserService
import com.bravevan.domain.model.newStory.Story
import com.bravevan.myapplication.compose.articles.topstories.types.TopStoriesTypes
import com.bravevan.myapplication.ui.navigation.Navigator
import navigation.AppNavigator

class LazyGridContent(
    private val items: ArrayList<Story>,
    private val types: Array<TopStoriesTypes>,
    private val viewModel: TopStoriesViewModel,
    private val navigator: AppNavigator,
    private val analytics: Analytics,
    private val userService: UserService,
    private val adConfig: Navigator
) : (LazyGridScope) -> Unit {
    override fun invoke(grid: LazyGridScope) {
        // Each row receives the whole list as well as its own story.
        grid.items(items) { story ->
            TopStoriesListItem(
                story,
                types,
                viewModel,
                navigator,
                analytics,
                items,
                userService,
                adConfig
            )
        }
    }
}
