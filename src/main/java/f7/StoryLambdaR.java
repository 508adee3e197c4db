package f7;

import com.bravevan.domain.model.newStory.Story;

import kotlin.Unit;

public final class StoryLambdaR implements functions.Callback {
    public final functions.Function1 onStoryClick;
    public final Story story;

    public StoryLambdaR(functions.Function1 onStoryClick, Story story) {
        this.onStoryClick = onStoryClick;
        this.story = story;
    }

    @Override // functions.Callback
    public final Object invoke() {
        // Passes the captured story to onStoryClick, discarding its result and returning Unit.
        this.onStoryClick.invoke(this.story);
        return Unit.INSTANCE;
    }
}
