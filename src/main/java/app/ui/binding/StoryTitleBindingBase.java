/*
 * Base for the story title binding: it holds the bound story and the title view, and leaves
 * setStory to the subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.bravevan.domain.model.newStory.Story;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class StoryTitleBindingBase extends ViewDataBinding {
    public static final int NONE = 0;
    /**
     * Set by setStory and read at each rebind.
     */
    public Story story;
    public final TextView titleView;

    public abstract void setStory(Story story);

    public StoryTitleBindingBase(DataBindingComponent bindingComponent, View root, TextView titleView2) {
        super(bindingComponent, root, 0);
        this.titleView = titleView2;
    }
}
