/*
 * Runs the holder's openInterestView action on every click; the holder is fixed at construction
 * and the clicked view is not read.
 */
package app.debug.adapter;

import android.view.View;

public final class ViewClickAction implements View.OnClickListener {
    public final OpenInterestViewHolder target;

    public ViewClickAction(OpenInterestViewHolder openInterestViewHolder) {
        this.target = openInterestViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.target.openInterestView.invoke();
    }
}
