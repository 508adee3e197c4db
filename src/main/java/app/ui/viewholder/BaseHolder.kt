/*
 * Common RecyclerView holder base; each subclass fills its row view from a SettingsItem in bind.
 */
package app.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.setting.item.SettingsItem

abstract class BaseHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(item: SettingsItem)
}
