package f7;

import androidx.compose.runtime.Composer;

import com.bravevan.domain.model.newStory.Story;

import kotlin.Unit;

public final class StoryLambdaI implements functions.Function2 {
    public final Story story;
    public final functions.Function1 onStoryClick;
    public final functions.Function1 onStoryAction;

    public StoryLambdaI(Story story, functions.Function1 onStoryClick, functions.Function1 onStoryAction, int i) {
        this.story = story;
        this.onStoryClick = onStoryClick;
        this.onStoryAction = onStoryAction;
    }

    /**
     * Both callbacks are forwarded unchanged to StoryActions.
     */
    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked; the flags passed on come from the fixed value
        // 1.
        int changedFlags = composeutil.FlowKt.updateChangedFlags(1);
        ShareCoroutine.StoryActions(this.story, this.onStoryClick, this.onStoryAction, (Composer) obj, changedFlags);
        return Unit.INSTANCE;
    }
}
