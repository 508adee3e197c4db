/*
 * Saves each change of a switch into the owner's SharedPreferences as the boolean
 * AD_INSPECTOR_DEBUG, so the setting outlives the screen.
 */
package app.debug.adapter;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

public final class AdInspectorToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final DebugSettingsViewHolder owner;

    public AdInspectorToggleListener(DebugSettingsViewHolder owner) {
        this.owner = owner;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        SharedPreferences.Editor editor = this.owner.getPrefs().getPrefs().edit();
        editor.putBoolean("AD_INSPECTOR_DEBUG", isChecked);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the UI thread does not wait on storage.
        editor.apply();
    }
}
