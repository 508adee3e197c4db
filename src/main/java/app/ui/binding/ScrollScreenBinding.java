/*
 * Keeps a scrolling screen's ScrollView, MaterialButton, image, inner ConstraintLayout, and title
 * and subtitle texts for direct access.
 */
package app.ui.binding;

import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ScrollScreenBinding {
    public final MaterialButton button;
    public final AppCompatImageView imageView;
    public final ConstraintLayout rootLayout;
    public final ScrollView scrollView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;

    /**
     * Argument order is scroll view, button, image, constraint layout, title, subtitle. Both texts
     * are AppCompatTextView, so swapping them compiles without error.
     */
    public ScrollScreenBinding(ScrollView scrollView2, MaterialButton materialButton, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.scrollView = scrollView2;
        this.button = materialButton;
        this.imageView = appCompatImageView;
        this.rootLayout = constraintLayout;
        this.titleView = appCompatTextView;
        this.subtitleView = appCompatTextView2;
    }
}
