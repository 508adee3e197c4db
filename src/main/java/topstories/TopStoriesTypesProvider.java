package topstories;

import com.bravevan.myapplication.compose.articles.topstories.types.TopStoriesTypes;

/**
 * Supplies every TopStoriesTypes constant, in declaration order.
 */
public final class TopStoriesTypesProvider implements yk.a_2 {

    @Override
    public final Object invoke() {
        return TopStoriesTypes.values();
    }
}
