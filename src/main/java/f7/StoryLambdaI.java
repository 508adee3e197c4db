/*
 * Wraps a story with its click and action callbacks as a two-argument function that renders
 * ShareCoroutine.StoryActions with the Composer passed in.
 */
package f7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bravevan.domain.model.newStory.Story;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StoryLambdaI implements Function2 {
    public final Story story;
    public final Function1 onStoryClick;
    public final Function1 onStoryAction;

    public StoryLambdaI(Story story, Function1 onStoryClick, Function1 onStoryAction, int i) {
        this.story = story;
        this.onStoryClick = onStoryClick;
        this.onStoryAction = onStoryAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The Integer argument is only cast-checked, and the flags passed on always come from
        // updateChangedFlags applied to the constant 1.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ShareCoroutine.StoryActions(this.story, this.onStoryClick, this.onStoryAction, (Composer) obj, changedFlags);
        return Unit.INSTANCE;
    }
}
