package com.google.android.gms.internal.ads

import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of a custom alerts switch row (an app class the minifier moved here): the
 * ConstraintLayout root, its Switch and its title.
 */
class HV(
    private val rootView: ConstraintLayout,
    val switchView: Switch,
    val title: TextView,
) : ViewBinding {
    /**
     * The whole ConstraintLayout row is returned, not the switch or title alone.
     */
    override fun getRoot(): View = rootView
}
