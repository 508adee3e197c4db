/*
 * Copies each switch change into the static AdsUtils.debugEnabled flag for any code reading it.
 */
package app.debug.adapter;

import android.widget.CompoundButton;

import ads.AdsUtils;

public final class ProfileAFlagListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        AdsUtils.debugEnabled = z;
    }
}
