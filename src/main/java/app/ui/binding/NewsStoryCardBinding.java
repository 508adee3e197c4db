/*
 * Base binding for a news story card. It keeps the card's image, avatar, footer, two constraint
 * layouts and four text views, plus a Story that subclasses apply to the views through
 * setNewsStory. No observable fields are registered.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravevan.domain.model.newStory.Story;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class NewsStoryCardBinding extends ViewDataBinding {
    public final AppCompatImageView avatarView;
    public final ConstraintLayout actionLayout;
    public final ImageView imageView;

    public final AppCompatTextView titleView;
    public final AppCompatTextView dateView;
    public final LinearLayout footerLayout;
    public final AppCompatTextView sourceView;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView summaryView;
    /**
     * Set by setNewsStory, and null until then.
     */
    public Story newsStory;
    public static final int NO_ID = 0;

    /**
     * Argument order is image, avatar, footer, content layout, action layout, then the title,
     * source, date and summary texts. This differs from the field order, so callers must follow
     * the parameters.
     */
    public NewsStoryCardBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, AppCompatImageView appCompatImageView, LinearLayout linearLayout, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        super(dataBindingComponent, view, 0);
        this.imageView = imageView;
        this.avatarView = appCompatImageView;
        this.footerLayout = linearLayout;
        this.contentLayout = constraintLayout;
        this.actionLayout = constraintLayout2;
        this.titleView = appCompatTextView;
        this.sourceView = appCompatTextView2;
        this.dateView = appCompatTextView3;
        this.summaryView = appCompatTextView4;
    }

    /**
     * The story may be null; NewsStoryCardBindingImpl then clears the image and texts it binds.
     */
    public abstract void setNewsStory(Story story);
}
