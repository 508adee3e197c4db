/*
 * Fills a news story card from a Story. mapBindings fills eleven slots: the root and the avatar,
 * source and summary views come from binding tags in slots 0 to 3, and the rest from the ids below
 * in slots 4 to 10. setNewsStory sets bit 1 and requests a rebind. executeBindings then loads the
 * story's image URL into avatarView and writes the headline and summary into sourceView and
 * summaryView. The other views are only exposed, not bound.
 */
package app.ui.binding;

import com.bravevan.myapplication.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util3.ViewExtensionsKtKt;
import com.bravevan.domain.model.newStory.Story;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class NewsStoryCardBindingImpl extends NewsStoryCardBinding {
    /**
     * Id to slot index for the seven views found by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 is the story and bit 2 a full rebind.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.content_layout, 4);
        sViewsWithIds.put(R.id.ad_view_container, 5);
        sViewsWithIds.put(R.id.header_view, 6);
        sViewsWithIds.put(R.id.card_image, 7);
        sViewsWithIds.put(R.id.date_view, 8);
        sViewsWithIds.put(R.id.card_title, 9);
        sViewsWithIds.put(R.id.footer_layout, 10);
    }

    public NewsStoryCardBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
    }

    // The views are mapped before the superclass is constructed.
    private NewsStoryCardBindingImpl(DataBindingComponent bindingComponent, View view, Object[] v) {
        // Slots follow the parameter order: 7 image, 1 avatar, 10 footer, 4 content, 5 action, 9
        // title, 2 source, 8 date, 3 summary.
        super(bindingComponent, view, (ImageView) v[7], (AppCompatImageView) v[1], (LinearLayout) v[10], (ConstraintLayout) v[4], (ConstraintLayout) v[5], (AppCompatTextView) v[9], (AppCompatTextView) v[2], (AppCompatTextView) v[8], (AppCompatTextView) v[3]);
        TextView headerView = (TextView) v[6];
        // Only the views found by tag clear their tags: the avatar, root, source and summary.
        this.avatarView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) v[0];
        constraintLayout.setTag(null);
        this.sourceView.setTag(null);
        this.summaryView.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Setting 2, in place of the -1 from the field initializer, makes the first pass bind
            // every view even before a story is set.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setNewsStory(Story newsStory) {
        this.newsStory = newsStory;
        synchronized (this) {
            // OR keeps a pending full rebind.
            this.mDirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        String summary;
        String headline;
        String imageUrl;
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            // Copying and clearing under the lock means a story set during the pass marks a new
            // pass instead of being wiped.
            this.mDirtyFlags = 0;
        }
        Story newsStory = this.newsStory;
        // Either bit runs this check, and without a story all three values stay null.
        if ((flags & 3) == 0 || newsStory == null) {
            imageUrl = null;
            headline = null;
            summary = null;
        } else {
            imageUrl = newsStory.getImageUrl();
            headline = newsStory.getHeadline();
            summary = newsStory.getSummary();
        }
        // With a null story the image load receives null and both texts are cleared, so no earlier
        // story stays visible.
        if ((flags & 3) != 0) {
            ViewExtensionsKtKt.loadImage(this.avatarView, imageUrl);
            TextViewBindingAdapter.setText(this.sourceView, headline);
            TextViewBindingAdapter.setText(this.summaryView, summary);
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
