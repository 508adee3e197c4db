/*
 * Holds a layout's root and its CutCopyPasteEditText so callers reach the field directly; it adds
 * no behavior of its own.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravevan.myapplication.utils.customview.CutCopyPasteEditText;

public final class EditTextBinding {
    public final CutCopyPasteEditText editText;
    public final ConstraintLayout root;

    public EditTextBinding(ConstraintLayout root, CutCopyPasteEditText editText) {
        this.root = root;
        this.editText = editText;
    }
}
