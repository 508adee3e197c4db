/*
 * Wraps a story, its list of items and a click callback as a two-argument function that renders
 * FeaturedStoryKt.FeaturedStory with the Composer passed in.
 */
package f7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bravevan.domain.model.newStory.Story;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StoryLambdaP implements Function2 {
    public final Story story;
    public final List items;
    public final Function1 onStoryClick;

    public StoryLambdaP(Story story, List items, Function1 onStoryClick, int i) {
        this.story = story;
        this.items = items;
        this.onStoryClick = onStoryClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The Integer argument is only cast-checked; the flags handed on always come from
        // updateChangedFlags applied to 1.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        FeaturedStoryKt.FeaturedStory(this.story, this.items, this.onStoryClick, (Composer) obj, changedFlags);
        return Unit.INSTANCE;
    }
}
