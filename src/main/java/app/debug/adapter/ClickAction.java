/*
 * Runs the holder's openTrial action on every click, whatever view was clicked; the holder is
 * fixed at construction.
 */
package app.debug.adapter;

import android.view.View;

public final class ClickAction implements View.OnClickListener {
    public final OpenTrialViewHolder target;

    public ClickAction(OpenTrialViewHolder openTrialViewHolder) {
        this.target = openTrialViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.target.openTrial.invoke();
    }
}
