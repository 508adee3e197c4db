/*
 * Fills an avatar row from an AvatarItem: the name goes into the TextView, its first two
 * characters become the AvatarView's initials, and button clicks go to a FragmentClickListener
 * holding this holder.
 */
package app.ui.viewholder

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.debug.FragmentClickListener
import app.setting.item.AvatarItem
import app.setting.item.SettingsItem
import avatar.AvatarChangeAction
import com.google.android.gms.internal.ads.dE
import com.google.android.material.button.MaterialButton
import io.getstream.avatarview.AvatarView

class AvatarHolder(val binding: dE, val changeAction: AvatarChangeAction) :
    BaseHolder(binding.a as ConstraintLayout) {
    override fun bind(item: SettingsItem) {
        item as AvatarItem
        (binding.d as TextView).text = item.name
        // Only names longer than two characters set initials: "Alice" gives "Al", while "Al"
        // leaves the initials as they were.
        if (item.name.length > 2) (binding.b as AvatarView).avatarInitials = item.name.substring(0, 2)
        (binding.c as MaterialButton).setOnClickListener(FragmentClickListener(this, 1))
    }
}
