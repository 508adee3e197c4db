/*
 * Holds the three views of a card layout, a root, a title text and an action button, so callers
 * reach them without looking them up.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActionCardBinding {
    public final AppCompatButton actionButton;
    public final ConstraintLayout root;
    public final TextView title;

    /**
     * Arguments come title, button, root.
     */
    public ActionCardBinding(TextView textView, AppCompatButton appCompatButton, ConstraintLayout constraintLayout) {
        this.root = constraintLayout;
        this.title = textView;
        this.actionButton = appCompatButton;
    }
}
