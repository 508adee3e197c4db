/*
 * Keeps the root, label text and icon image of a small layout in final fields for direct access.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class IconLabelBinding {
    public final ImageView icon;
    public final TextView label;
    public final ConstraintLayout root;

    /**
     * Arguments come root, label, icon.
     */
    public IconLabelBinding(ConstraintLayout constraintLayout, TextView textView, ImageView imageView) {
        this.root = constraintLayout;
        this.label = textView;
        this.icon = imageView;
    }
}
