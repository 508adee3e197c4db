/*
 * Holds a scrolling screen's root ScrollView, a MaterialButton, an image, and title and subtitle
 * texts in final fields.
 */
package app.ui.binding;

import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

public final class ScrollContentBinding {
    public final MaterialButton button;
    public final AppCompatImageView imageView;
    public final ScrollView scrollView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;

    /**
     * Argument order is scroll view, button, image, then title before subtitle. The two texts
     * share a type, so a swap compiles but puts each text in the other's field.
     */
    public ScrollContentBinding(ScrollView scrollView2, MaterialButton materialButton, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.scrollView = scrollView2;
        this.button = materialButton;
        this.imageView = appCompatImageView;
        this.titleView = appCompatTextView;
        this.subtitleView = appCompatTextView2;
    }
}
