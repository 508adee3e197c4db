/*
 * Copies each switch change into the static DebugFlags.enabled field, which any code reading that
 * field then sees.
 */
package app.debug.adapter;

import android.widget.CompoundButton;

import debug.DebugFlags;

public final class FlagToggleListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        DebugFlags.enabled = z;
    }
}
