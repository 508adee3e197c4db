/*
 * Click listener for a story detail row. Every click passes the stored story to the holder's
 * openArticle callback, with no adapter-position check.
 */
package app.stories.viewholders;

import android.view.View;

import com.bravevan.domain.model.newStory.Story;

public final class PositionedStoryClickListener implements View.OnClickListener {
    public final Story story;
    public final StoryDetailViewHolder holder;

    public PositionedStoryClickListener(StoryDetailViewHolder storyDetailViewHolder, Story story) {
        this.holder = storyDetailViewHolder;
        this.story = story;
    }

    @Override
    public final void onClick(View view) {
        this.holder.openArticle.invoke(this.story);
    }
}
