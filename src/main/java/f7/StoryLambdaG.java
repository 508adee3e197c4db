package f7;

import androidx.compose.runtime.Composer;

import com.bravevan.domain.model.newStory.Story;

import kotlin.Unit;

public final class StoryLambdaG implements functions.Function2 {
    public final Story story;
    public final functions.Function1 onStoryClick;

    public StoryLambdaG(Story story, functions.Function1 onStoryClick, int i) {
        this.story = story;
        this.onStoryClick = onStoryClick;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked; the flags passed on derive from the fixed
        // value 1 instead.
        int changedFlags = composeutil.FlowKt.updateChangedFlags(1);
        AdInsertAdapter.StoryTile(this.story, this.onStoryClick, (Composer) obj, changedFlags);
        return Unit.INSTANCE;
    }
}
