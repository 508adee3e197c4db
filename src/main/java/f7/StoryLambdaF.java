package f7;

import com.bravevan.domain.model.newStory.Story;

import kotlin.Unit;

public final class StoryLambdaF implements functions.Callback {
    public final functions.Function1 onStoryClick;
    public final Story story;

    public StoryLambdaF(functions.Function1 onStoryClick, Story story) {
        this.onStoryClick = onStoryClick;
        this.story = story;
    }

    @Override // functions.Callback
    public final Object invoke() {
        // Hands the captured story to onStoryClick; whatever it returns is discarded for Unit.
        this.onStoryClick.invoke(this.story);
        return Unit.INSTANCE;
    }
}
