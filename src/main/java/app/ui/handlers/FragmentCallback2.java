/*
 * Runs one of four actions chosen by kind and always returns Unit: refreshing a debug fragment
 * behind a progress dialog, calling into a custom alert fragment, asking a nav activity's
 * navigator to navigate, or running a wrapped Function0.
 */
package app.ui.handlers;

import kotlin.jvm.functions.Function0;

import com.bravevan.myapplication.ui.debug.DebugFragment;
import com.bravevan.myapplication.ui.interest.help.CustomAlertFragment;
import com.bravevan.myapplication.ui.navigation.NavActivity;

import kotlin.Unit;

/**
 * kind selects the branch; target must match the cast in that branch, and any kind above 2 treats
 * target as another Function0 to run.
 */
public final class FragmentCallback2 implements Function0<Object> {
    public final int kind;
    public final Object target;

    public FragmentCallback2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object target2 = this.target;
        switch (this.kind) {
            case 0:
                DebugFragment debugFragment = (DebugFragment) target2;
                // The dialog is shown before refresh is requested, and this branch never dismisses
                // it.
                debugFragment.getProgressDialog().show();
                debugFragment.getViewModel().refresh();
                return Unit.INSTANCE;
            case 1:
                ((CustomAlertFragment) target2).t0();
                return Unit.INSTANCE;
            case 2:
                ((NavActivity) target2).getNavigator().navigate();
                return Unit.INSTANCE;
            default:
                ((Function0<?>) target2).invoke();
                return Unit.INSTANCE;
        }
    }
}
