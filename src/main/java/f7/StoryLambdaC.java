/*
 * Binds a story to a click callback so it can fire later with no arguments: invoke passes the
 * stored story to onStoryClick and returns Unit.
 */
package f7;

import com.bravevan.domain.model.newStory.Story;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StoryLambdaC implements Function0 {
    public final Function1 onStoryClick;
    public final Story story;

    public StoryLambdaC(Function1 onStoryClick, Story story) {
        this.onStoryClick = onStoryClick;
        this.story = story;
    }

    @Override
    public final Object invoke() {
        this.onStoryClick.invoke(this.story);
        return Unit.INSTANCE;
    }
}
