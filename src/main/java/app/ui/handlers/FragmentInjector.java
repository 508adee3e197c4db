/*
 * Hook through which a generated component injects dependencies into a DebugFragment.
 */
package app.ui.handlers;

import com.bravevan.myapplication.ui.debug.DebugFragment;

public interface FragmentInjector {
    void injectFragment(DebugFragment debugFragment);
}
