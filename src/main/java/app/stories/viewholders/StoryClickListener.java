/*
 * Click listener for a related-stories row. Each click hands the story captured at construction to
 * the holder's onStoryClick, without checking the holder's adapter position.
 */
package app.stories.viewholders;

import android.view.View;

import com.bravevan.domain.model.newStory.Story;

public final class StoryClickListener implements View.OnClickListener {
    public final Story story;
    public final RelatedStoriesViewHolder holder;

    public StoryClickListener(RelatedStoriesViewHolder relatedStoriesViewHolder, Story story) {
        this.holder = relatedStoriesViewHolder;
        this.story = story;
    }

    @Override
    public final void onClick(View view) {
        this.holder.onStoryClick.invoke(this.story);
    }
}
