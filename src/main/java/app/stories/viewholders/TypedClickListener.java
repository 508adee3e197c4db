/*
 * One listener class serves two row kinds, chosen by the type code given at construction. The
 * holder and item are stored untyped and cast in onClick according to that code.
 */
package app.stories.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.alerts.CustomAlertListItem;
import app.interests.viewholders.InterestViewHolder;

import com.bravevan.domain.model.newStory.Story;
import com.bravevan.myapplication.utils.customview.imageview.ToggleLoadingButton;

public final class TypedClickListener implements View.OnClickListener {
    public final int type;
    public final RecyclerView.ViewHolder holder;
    public final Object item;

    public TypedClickListener(RecyclerView.ViewHolder holder, Object item, int type) {
        this.type = type;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 expects a RelatedStoriesViewHolder and a Story. Any other value expects an
        // InterestViewHolder and a CustomAlertListItem.TextButton, and a mismatched pair fails
        // with ClassCastException.
        switch (this.type) {
            case 0:
                var storiesHolder = ((RelatedStoriesViewHolder) holder);
                storiesHolder.onStoryClick.invoke((Story) item);
                return;
            default:
                // The toggle button is put into its loading state before onToggle runs with the
                // item's alert.
                var itemHolder = ((InterestViewHolder) holder);
                ((ToggleLoadingButton) itemHolder.binding.toggleButton).setLoading(true);
                itemHolder.onToggle.invoke(((CustomAlertListItem.TextButton) item).alert);
                return;
        }
    }
}
