/*
 * Click listener that picks its behavior from the kind given at construction: kind 0 opens the
 * debug item of a DebugButtonViewHolder, and any other kind asks an InterestFragment's view model.
 * The source is cast on each click, so kind and source type must match.
 */
package app.debug.adapter;

import android.view.View;

import app.ui.feed.InterestViewModel;

import com.bravevan.myapplication.ui.interest.InterestFragment;

import kotlin.Unit;
import reflect.KPropertyDelegate;

public final class GroupClickListener implements View.OnClickListener {
    public final int kind;
    public final Object source;

    public GroupClickListener(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void onClick(View view) {
        Object source = this.source;
        switch (kind) {
            case 0:
                ((DebugButtonViewHolder) source).openDebugItem.invoke();
                return;
            default:
                KPropertyDelegate<Object>[] delegatedProperties = InterestFragment.delegatedProperties;
                InterestViewModel viewModel = ((InterestFragment) source).getViewModel();
                // Logged-out users get a snackbar signal and logged-in users a loading signal;
                // both emit Unit, a marker with no data, to whatever collects that event stream.
                if (!viewModel.userService.isLoggedIn()) {
                    viewModel.snackbarEvents.emit(Unit.INSTANCE);
                    return;
                } else {
                    viewModel.loadingEvents.emit(Unit.INSTANCE);
                    return;
                }
        }
    }
}
