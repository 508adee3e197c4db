/*
 * Binds a NewsImageContent block to a linear root that holds an image, a title, a page text and a
 * caption. Each of the three setters stores the inherited content, width or height, sets its own
 * dirty bit and requests a rebind. executeBindings then copies and clears the bits and refreshes
 * only the views those bits affect. All five views come from binding tags, since no id map is
 * passed to mapBindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util3.ViewExtensionsKtKt;
import com.bravevan.domain.model.newStory.ContentBlock;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class NewsImageBinding extends ContentBinding {
    /**
     * Bit 1 is content, 2 height, 4 width and 8 a full rebind.
     */
    public long mDirtyFlags;
    public final AppCompatImageView imageView;
    public final AppCompatTextView captionView;
    public final AppCompatTextView pageView;
    public final AppCompatTextView titleView;

    public NewsImageBinding(DataBindingComponent bindingComponent, View view) {
        // With a null id map, every view must carry a binding tag to land in slots 0 to 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    // The views are mapped before the superclass is constructed.
    private NewsImageBinding(DataBindingComponent bindingComponent, View view, Object[] v) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1;
        ((LinearLayout) v[0]).setTag(null);
        AppCompatImageView imageView2 = (AppCompatImageView) v[1];
        this.imageView = imageView2;
        imageView2.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) v[2];
        this.titleView = appCompatTextView;
        appCompatTextView.setTag(null);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) v[3];
        this.pageView = appCompatTextView2;
        appCompatTextView2.setTag(null);
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) v[4];
        this.captionView = appCompatTextView3;
        appCompatTextView3.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 8 alone makes the first pass refresh every view, since both masks in
            // executeBindings include it.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
        synchronized (this) {
            // OR keeps bits already pending, so a width and a content set before the same pass are
            // both applied.
            this.mDirtyFlags |= 4;
        }
        // notifyChange tells observers of this binding that a property changed, and requestRebind
        // then queues the view update.
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setContent(ContentBlock.NewsImageContent content) {
        this.content = content;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        String title;
        String imageWidthHeight;
        String caption;
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ContentBlock.NewsImageContent content = this.content;
        int iWidth = this.imageWidth;
        int iHeight = this.imageHeight;
        String cUrl = null;
        // Mask 9 means content or a full rebind. A null content still reaches the view updates
        // below, so the image load gets null and both texts are cleared.
        if ((flags & 9) == 0 || content == null) {
            title = null;
            caption = null;
            cUrl = null;
        } else {
            title = content.getTitle();
            caption = content.getCaption();
            cUrl = content.getImageUrl();
        }
        if ((flags & 14) != 0) {
            // Height comes first, so height 600 and width 800 give "600/800". A change to either
            // size, or a full rebind, rebuilds the text from both current values.
            imageWidthHeight = iHeight + "/" + iWidth;
        } else {
            imageWidthHeight = null;
        }
        if ((flags & 9) != 0) {
            ViewExtensionsKtKt.loadImage(this.imageView, cUrl);
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.captionView, caption);
        }
        // Mask 14 covers height, width or a full rebind, so setting the content alone leaves the
        // page text untouched.
        if ((flags & 14) != 0) {
            TextViewBindingAdapter.setText(this.pageView, imageWidthHeight);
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
            this.mDirtyFlags = 8L;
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
