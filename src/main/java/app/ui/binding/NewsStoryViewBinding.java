/*
 * Base binding for a layout with a container view and one text view that shows a Story; subclasses
 * apply the story in setNewsStory.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.bravevan.domain.model.newStory.Story;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class NewsStoryViewBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final View containerView;
    public final TextView textView;
    public Story newsStory;

    /**
     * The first extra view becomes the container and the second the text.
     */
    public NewsStoryViewBinding(DataBindingComponent dataBindingComponent, View view, View view2, TextView textView2) {
        super(dataBindingComponent, view, 0);
        this.containerView = view2;
        this.textView = textView2;
    }

    public abstract void setNewsStory(Story story);
}
