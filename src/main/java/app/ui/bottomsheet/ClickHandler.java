/*
 * Dispatches a click to one of three actions on a target fixed at construction; the clicked view
 * is unused. Kind 0 asks a TrialBottomSheetFragment's view model to reload, kind 1 navigates from
 * a DebugShareFragment to the taxonomy screen with its story id, and any other kind, negative ones
 * included, invokes an OpenHolder's openAction.
 */
package app.ui.bottomsheet;

import app.debug.DebugShareFragmentArgs;
import app.di.OpenTaxonomyScreenArgs;

import android.view.View;

import app.navigation3.NavRouter;
import app.ui.viewholder.OpenHolder;
import app.util3.NavExtensionsKt;

import com.bravevan.myapplication.ui.campaign.trial.TrialBottomSheetFragment;
import com.bravevan.myapplication.ui.debug.fragments.DebugShareFragment;

/**
 * Shared click listener; {@code kind} selects the action run on the target.
 */
public final class ClickHandler implements View.OnClickListener {

    public final int kind;
    public final Object target;

    /**
     * Arguments come target first, then kind; a target that does not match its kind's cast throws
     * ClassCastException only when clicked.
     */
    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {

        Object target = this.target;

        switch (kind) {

            case 0: {
                kotlin.reflect.KProperty<Object>[] delegates =
                        TrialBottomSheetFragment.bindingProperties;

                ((TrialBottomSheetFragment) target)
                        .getViewModel()
                        .reload();

                break;
            }

            case 1: {
                kotlin.reflect.KProperty<Object>[] delegates =
                        DebugShareFragment.propertyDelegates;

                DebugShareFragment fragment =
                        (DebugShareFragment) target;

                NavRouter navigator =
                        NavExtensionsKt.getNavigationHolder(fragment);

                // The story id is read from the fragment's debugArgs on every click rather than
                // cached here.
                String storyId =
                        ((DebugShareFragmentArgs)
                                fragment.debugArgs.getValue()).storyId;

                // The log entry is written before navigate, so it is recorded even if navigation
                // throws.
                navigator.logNavigation("go to debug affiliate list");

                navigator.getNavigator()
                        .navigate(
                                new OpenTaxonomyScreenArgs(storyId));

                break;
            }

            default: {
                ((OpenHolder) target)
                        .openAction
                        .invoke();

                break;
            }
        }
    }

    // TrialBottomSheetFragment->getViewModel().reload()
// DebugShareFragment->storyId->navigate
}
