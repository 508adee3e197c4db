/*
 * Returns every TopStoriesTypes constant when invoked, as a new array from values() on each call.
 */
package topstories;

import kotlin.jvm.functions.Function0;

import com.bravevan.myapplication.compose.articles.topstories.types.TopStoriesTypes;

public final class TopStoriesTypesProvider implements Function0 {

    @Override
    public final Object invoke() {
        return TopStoriesTypes.values();
    }
}
