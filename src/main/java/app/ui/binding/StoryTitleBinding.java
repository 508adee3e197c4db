/*
 * Binds a story's headline to one title view. setStory stores the story, sets dirty bit 1 and asks
 * for a rebind. executeBindings takes and clears the flags under the lock and, if bit 1 or 2 is
 * set, writes the headline, or null when there is no story.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import com.bravevan.domain.model.newStory.Story;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class StoryTitleBinding extends StoryTitleBindingBase {
    public long dirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        String storyHeadline;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Story story2 = this.story;
        // Bit 1 comes from setStory and bit 2 from setup or invalidateAll; e.g. flags 1 give 1 & 3
        // = 1, so the text is set.
        long j2 = 3 & j;
        // A null story with a dirty flag still writes null, which clears the title.
        if (j2 == 0 || story2 == null) {
            storyHeadline = null;
        } else {
            storyHeadline = story2.getHeadline();
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.titleView, storyHeadline);
        }
    }

    @Override
    public final void setStory(Story story) {
        this.story = story;
        synchronized (this) {
            // OR keeps bits already pending, so setting a story before a rebind does not drop an
            // earlier invalidation.
            this.dirtyFlags |= 1;
        }
        notifyChange();
        super.requestRebind();
    }

    public StoryTitleBinding(DataBindingComponent bindingComponent, View root, TextView titleView) {
        super(bindingComponent, root, titleView);
    }

    public StoryTitleBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots, the root and the title view, with no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    // Slot 0 is the root, slot 1 the title view.
    private StoryTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // 2 stands for full setup, so the first rebind writes the headline.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    // No variable of this layout is set by id; the typed setters set them.
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
