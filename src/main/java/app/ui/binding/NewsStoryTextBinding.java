/*
 * Base binding for a layout with a title text and a caption text that shows a Story; subclasses
 * bind the story through setNewsStory.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.bravevan.domain.model.newStory.Story;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class NewsStoryTextBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final TextView captionView;
    public final TextView titleView;
    /**
     * Null until setNewsStory stores one.
     */
    public Story newsStory;

    /**
     * The first text view becomes titleView and the second captionView.
     */
    public NewsStoryTextBinding(DataBindingComponent dataBindingComponent, View view, TextView textView, TextView textView2) {
        super(dataBindingComponent, view, 0);
        this.titleView = textView;
        this.captionView = textView2;
    }

    public abstract void setNewsStory(Story story);
}
