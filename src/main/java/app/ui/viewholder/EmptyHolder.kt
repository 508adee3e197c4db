/*
 * Placeholder holder whose bind does nothing, leaving its view untouched for any item.
 */
package app.ui.viewholder

import android.view.View
import app.setting.item.SettingsItem

class EmptyHolder(view: View) : BaseHolder(view) {
    override fun bind(item: SettingsItem) {

    }

}
