/*
 * Passes the edit text's content to the holder's openAction when the keyboard reports the done
 * action; other actions are ignored.
 */
package app.debug.adapter;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final ClipboardPasteViewHolder owner;

    public EditorActionListener(ClipboardPasteViewHolder clipboardPasteViewHolder) {
        this.owner = clipboardPasteViewHolder;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // 6 is EditorInfo.IME_ACTION_DONE
        if (actionId == 6) {
            // String.valueOf turns a null text into the string null rather than throwing.
            this.owner.openAction.invoke(String.valueOf(this.owner.binding.editText.getText()));
        }
        // Returning false leaves the event unconsumed, so the text view still runs its default
        // handling for the action.
        return false;
    }
}
