/*
 * Turns a story and a click callback into a no-argument action; each invoke hands the stored story
 * to onStoryClick and returns Unit.
 */
package f7;

import com.bravevan.domain.model.newStory.Story;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StoryLambdaF implements Function0 {
    public final Function1 onStoryClick;
    public final Story story;

    public StoryLambdaF(Function1 onStoryClick, Story story) {
        this.onStoryClick = onStoryClick;
        this.story = story;
    }

    @Override
    public final Object invoke() {
        this.onStoryClick.invoke(this.story);
        return Unit.INSTANCE;
    }
}
