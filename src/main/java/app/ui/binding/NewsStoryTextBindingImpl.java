/*
 * Shows a story's headline in a small constraint layout. mapBindings fills three slots: the title
 * by id into slot 2, and the root and caption by binding tag. setNewsStory sets bit 1 and requests
 * a rebind. executeBindings copies and clears the flags and writes the headline, read with the
 * root's Context, into captionView. titleView is exposed but not bound here.
 */
package app.ui.binding;

import com.bravevan.myapplication.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.bravevan.domain.model.newStory.Story;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class NewsStoryTextBindingImpl extends NewsStoryTextBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 is the story and bit 2 a full rebind.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.title_view, 2);
    }

    public NewsStoryTextBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    // The views are mapped before the superclass is constructed.
    private NewsStoryTextBindingImpl(DataBindingComponent bindingComponent, View view, Object[] v) {
        // Slot 2 becomes titleView and slot 1 captionView.
        super(bindingComponent, view, (TextView) v[2], (TextView) v[1]);
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) v[0];
        constraintLayout.setTag(null);
        // The views found by tag, the root and the caption, drop their tags; the title, found by
        // id, keeps its own.
        this.captionView.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 2 makes the first pass write the caption even with no story yet, which clears it
            // to null.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setNewsStory(Story newsStory) {
        this.newsStory = newsStory;
        synchronized (this) {
            // OR keeps a pending full rebind in place.
            this.mDirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        String headline;
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            // Copying and clearing under the lock lets a story set during the pass schedule a pass
            // of its own.
            this.mDirtyFlags = 0;
        }
        Story story = this.newsStory;
        // With either bit set but no story, the caption is set to null.
        if ((flags & 3) == 0 || story == null) {
            headline = null;
        } else {
            headline = story.getHeadline(getRoot().getContext());
        }
        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(this.captionView, headline);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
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
