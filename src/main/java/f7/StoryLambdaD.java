/*
 * Wraps a story and its click callback as a two-argument function that draws AdDao.StoryRow with
 * the Composer passed in.
 */
package f7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bravevan.domain.model.newStory.Story;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StoryLambdaD implements Function2 {
    public final Story story;
    public final Function1 onStoryClick;

    public StoryLambdaD(Story story, Function1 onStoryClick, int i) {
        this.story = story;
        this.onStoryClick = onStoryClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The Integer argument is only cast-checked; the changed flags always come from
        // updateChangedFlags applied to 1.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        AdDao.StoryRow(this.story, this.onStoryClick, (Composer) obj, changedFlags);
        return Unit.INSTANCE;
    }
}
