/*
 * Binds a Story to its item layout. The views are found once through mapBindings into a seven-slot
 * array. setStory and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the lock before reading the story and writing the text
 * views.
 */
package app.ui.binding;

import com.bravevan.myapplication.R;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravevan.domain.model.newStory.Story;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class StoryBindingImpl extends app.ui.binding.StoryBinding {

    /**
     * Views that have ids but get no bound value, mapped to slots 4 to 6 of the bindings array.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.story_image, 4);
        sViewsWithIds.put(R.id.subtitle, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }

    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): story
        flag 1 (0x2L): null
    flag mapping end*/

    public StoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 7 slots: slot 0 is the root, slots 1 to 3 are the bound text views, and
        // slots 4 to 6 are the views in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private StoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.bravevan.myapplication.utils.customview.imageview.AdvanceImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.author.setTag(null);
        this.date.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        synchronized(this) {
                // 0x2 replaces the starting -1, so the first pass sees a full-refresh bit even
                // before any story is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

@Override
public final void setStory(Story Story) {
    this.story = Story;
    synchronized(this) {
        // OR keeps a pending 0x2 refresh in place.
        mDirtyFlags |= 0x1L;
    }
    notifyChange();
    super.requestRebind();
}

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a setter running meanwhile marks bits
            // for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String storyHeadline = null;
        java.lang.CharSequence storyRelativeTimeShort = null;
        Story story = this.story;
        java.lang.String storyAuthorNames = null;

        // The 0x3 mask covers both bits; for example, flags of 0x2 right after construction pass
        // the test, so a story that is still null is read as well.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null story the three values stay null and the text views are given null.
                if (story != null) {
                    // read story.getHeadline(getRoot().getContext())
                    storyHeadline = story.getHeadline(getRoot().getContext());
                    // read story.relativeTimeShort()
                    storyRelativeTimeShort = story.relativeTimeShort();
                    // read story.authorNames
                    storyAuthorNames = story.getAuthorNames();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.title, storyAuthorNames);
            TextViewBindingAdapter.setText(this.author, storyRelativeTimeShort);
            TextViewBindingAdapter.setText(this.date, storyHeadline);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR, so a pending 0x1 is folded into the full refresh, which
            // rereads the story anyway.
            this.mDirtyFlags = 0x2L;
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
