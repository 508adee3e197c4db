/*
 * Click listener for a StoryViewHolder row that reports the captured story through the holder's
 * onStoryClick.
 */
package app.stories.viewholders;

import android.view.View;

import com.bravevan.domain.model.newStory.Story;

public final class StoryViewHolderClickListener implements View.OnClickListener {
    public final Story story;
    public final StoryViewHolder holder;

    public StoryViewHolderClickListener(StoryViewHolder storyViewHolder, Story story) {
        this.holder = storyViewHolder;
        this.story = story;
    }

    @Override
    public final void onClick(View view) {
        StoryViewHolder storyViewHolder = this.holder;
        // The callback fires only while the holder still has a binding adapter position. A value
        // of -1 makes the click a no-op.
        if (storyViewHolder.getBindingAdapterPosition() != -1) {
            storyViewHolder.onStoryClick.invoke(this.story);
        }
    }
}
