/*
 * Function object that forwards an invoked story, with the captured article list, user service and
 * navigator, to openArticle.
 */
package topstories

import com.bravevan.domain.firebase.user.UserService
import com.bravevan.domain.model.newStory.Story
import com.bravevan.myapplication.ui.navigation.Navigator

class OpenArticleHandler(
    private val articles: ArrayList<Story>,
    private val userService: UserService,
    private val navigator: Navigator
) : (Story) -> Unit {
    override fun invoke(p1: Story) {
        openArticle(articles, userService, navigator, p1)
    }
}
