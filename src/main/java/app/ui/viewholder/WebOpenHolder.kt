/*
 * Shows a WebItem's title in the TextView and sends row clicks to a StoryClickListener that
 * receives this holder, the bound item itself and 1.
 */
package app.ui.viewholder

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.setting.item.SettingsItem
import app.setting.item.WebItem
import app.ui.notification.ActionCallback
import app.ui.stories.StoryClickListener
import com.google.android.gms.internal.ads.F5

class WebOpenHolder(val binding: F5, val openWeb: ActionCallback) :
    BaseHolder(binding.a as ConstraintLayout) {
    /**
     * Any item other than a WebItem throws ClassCastException here.
     */
    override fun bind(item: SettingsItem) {
        (binding.b as TextView).text = (item as WebItem).title
        (binding.a as ConstraintLayout).setOnClickListener(StoryClickListener(this, item, 1))
    }
}
