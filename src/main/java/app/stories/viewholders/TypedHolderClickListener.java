/*
 * Click listener shared by a story detail row and a debug-button row. The integer type decides how
 * the stored holder and item are cast and which callback receives the item.
 */
package app.stories.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.debug.adapter.OpenDebugButtonViewHolder;
import app.inapp.state.State;

import com.bravevan.domain.model.newStory.Story;

public final class TypedHolderClickListener implements View.OnClickListener {
    public final int type;
    public final RecyclerView.ViewHolder holder;
    public final Object item;

    public TypedHolderClickListener(RecyclerView.ViewHolder holder, Object item, int type) {
        this.type = type;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                StoryDetailViewHolder detailHolder = ((StoryDetailViewHolder) holder);
                // Only the story branch checks for a -1 binding adapter position. The default
                // branch fires on every click.
                if (detailHolder.getBindingAdapterPosition() != -1) {
                    detailHolder.openArticle.invoke((Story) item);
                }
                return;
            default:
                var openDebugHolder = ((OpenDebugButtonViewHolder) holder);
                openDebugHolder.openDebugItem.invoke((State) item);
                return;
        }
    }
}
