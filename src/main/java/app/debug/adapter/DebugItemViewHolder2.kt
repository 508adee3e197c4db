/*
 * Fills a debug row with Firebase identifiers and wires its buttons. bind asks for the messaging
 * token and the installation id. Both arrive asynchronously through success listeners, so the text
 * fills in later and stays unchanged if a task fails.
 */
package app.debug.adapter

import app.ui.binding.DebugItemBinding
import app.debug.items.DebugItem
import app.support.SuccessListenerAdapter
import app.ui.notification.ActionClickListener
import com.google.firebase.FirebaseApp
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.FirebaseInstallationsApi
import com.google.firebase.messaging.FirebaseMessaging

internal class DebugItemViewHolder2(val binding: DebugItemBinding) : DebugItemViewHolder(binding.root) {
    override fun bind(debugItem: DebugItem) {

        FirebaseMessaging.getInstance().token.addOnSuccessListener(
            ModuleDao(DebugStateCallback(this, DebugHelpers.Companion.ZERO_A))
        )

        binding.copyButton.setOnClickListener(CopyOrClearClickListener(this, DebugHelpers.Companion.ZERO_A))

        // The cast throws if the registered installations component is not FirebaseInstallations.
        val firebaseId = (FirebaseApp.getInstance().get(FirebaseInstallationsApi::class.java) as FirebaseInstallations).id

        // Kind 0 of DebugCallbacks casts the result to String and writes it into valueText.
        firebaseId.addOnSuccessListener(
            SuccessListenerAdapter(
                DebugCallbacks(this, DebugHelpers.Companion.ZERO_A)
            )
        )

        // This listener gets kind 1, while the copy button's gets ZERO_A.
        binding.clearButton.setOnClickListener(
            ActionClickListener(this, 1)
        )
    }

}
