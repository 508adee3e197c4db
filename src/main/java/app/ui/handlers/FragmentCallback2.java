package app.ui.handlers;

import com.bravevan.myapplication.ui.debug.DebugFragment;
import com.bravevan.myapplication.ui.interest.help.CustomAlertFragment;
import com.bravevan.myapplication.ui.navigation.NavActivity;

import lk.C_2;

/**
 * kind selects the branch; target must match the cast in that branch, and any kind above 2 treats
 * target as another yk.a_2 to run.
 */
public final class FragmentCallback2 implements yk.a_2 {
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
                // The dialog is shown before refresh starts so it is already visible if refresh
                // finishes quickly.
                debugFragment.getProgressDialog().show();
                debugFragment.getViewModel().refresh();
                return C_2.a;
            case 1:
                ((CustomAlertFragment) target2).t0();
                return C_2.a;
            case 2:
                ((NavActivity) target2).getNavigator().navigate();
                return C_2.a;
            default:
                ((yk.a_2) target2).invoke();
                return C_2.a;
        }
    }
}
