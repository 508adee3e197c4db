/*
 * Shared click handler whose kind picks the action: 0 runs an OpenCounterViewHolder's openCounter,
 * 1 flips password masking on a PasswordToggleDelegate's text field, and any other kind works on
 * an h_2 instance. The source is cast on each click, so it must match the kind.
 */
package app.debug.adapter;

import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.TextView;

import textfield.PasswordToggleDelegate;

public final class PasswordToggleListener implements View.OnClickListener {
    public final int kind;
    public final Object source;

    public PasswordToggleListener(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((OpenCounterViewHolder) source).openCounter.invoke();
                return;
            case 1:
                PasswordToggleDelegate delegate = (PasswordToggleDelegate) source;
                TextView editText = delegate.editText;
                // With no attached text field the click does nothing.
                if (editText != null) {
                    // The cursor position is saved first because replacing the transformation
                    // method re-renders the text and can move the selection; getSelectionEnd
                    // returns -1 when there is no selection, which the check below skips.
                    int selectionEnd = editText.getSelectionEnd();
                    TransformationMethod transformationMethod = delegate.editText.getTransformationMethod();
                    // A PasswordTransformationMethod means the text is masked, so it is removed to
                    // show plain text; any other method, or none, is replaced by masking.
                    if (delegate.editText != null && transformationMethod != null && (transformationMethod instanceof PasswordTransformationMethod)) {
                        delegate.editText.setTransformationMethod(null);
                    } else {
                        delegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        delegate.editText.setSelection(selectionEnd);
                    }
                    // The icon is refreshed after the change so it matches the new masked or plain
                    // state.
                    delegate.refreshIconState();
                    return;
                }
                return;
            default:
                com.valtator.render.h_2 dialog = (com.valtator.render.h_2) source;
                // The call on field a runs before dismiss().
                dialog.a.l();
                dialog.dismiss();
                return;
        }
    }
}
