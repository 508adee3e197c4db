/*
 * Binds one State to a click: the value captured at construction is handed to the holder's
 * openDebugItemAction on every click, so each row needs its own listener.
 */
package app.debug.adapter;

import android.view.View;

import app.inapp.state.State;

public final class ItemClickListener implements View.OnClickListener {
    public final OpenDebugItemViewHolder owner;
    public final State callback;

    public ItemClickListener(OpenDebugItemViewHolder openDebugItemViewHolder, State state) {
        this.owner = openDebugItemViewHolder;
        this.callback = state;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.owner.openDebugItemAction.invoke(this.callback);
    }
}
