package f7;

import com.bravevan.domain.model.newStory.Story;

import kotlin.Unit;

public final class StoryLambdaO implements functions.Callback {
    public final functions.Function1 onStoryClick;
    public final Story story;

    public StoryLambdaO(functions.Function1 onStoryClick, Story story) {
        this.onStoryClick = onStoryClick;
        this.story = story;
    }

    @Override // functions.Callback
    public final Object invoke() {
        // Sends the captured story to onStoryClick; its result is dropped and Unit returned.
        this.onStoryClick.invoke(this.story);
        return Unit.INSTANCE;
    }
}
