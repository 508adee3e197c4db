/*
 * Runs the owner holder's openCustomAlertAction on each click; the clicked view is not read, so
 * the same action runs whichever view it is attached to.
 */
package app.debug.adapter;

import android.view.View;

public final class ActionClickListener2 implements View.OnClickListener {
    public final OpenCustomAlertViewHolder owner;

    public ActionClickListener2(OpenCustomAlertViewHolder openCustomAlertViewHolder) {
        this.owner = openCustomAlertViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.owner.openCustomAlertAction.invoke();
    }
}
