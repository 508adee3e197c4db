/*
 * Keeps direct references to a dialog layout's root, title text and action button, and does no
 * lookup or binding of its own.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActionDialogBinding {
    public final AppCompatButton actionButton;
    public final ConstraintLayout root;
    public final TextView title;

    /**
     * Arguments come title, button, root.
     */
    public ActionDialogBinding(TextView textView, AppCompatButton appCompatButton, ConstraintLayout root) {
        this.root = root;
        this.title = textView;
        this.actionButton = appCompatButton;
    }
}
