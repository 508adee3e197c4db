/*
 * Persists the switch state as the boolean NIMBUS_DEBUG in the owner's SharedPreferences; apply()
 * updates memory at once and writes to disk asynchronously.
 */
package app.debug.adapter;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

public final class NimbusDebugToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final DebugSettingsViewHolder owner;

    public NimbusDebugToggleListener(DebugSettingsViewHolder owner) {
        this.owner = owner;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        SharedPreferences.Editor editor = this.owner.getPrefs().getPrefs().edit();
        editor.putBoolean("NIMBUS_DEBUG", isChecked);
        editor.apply();
    }
}
