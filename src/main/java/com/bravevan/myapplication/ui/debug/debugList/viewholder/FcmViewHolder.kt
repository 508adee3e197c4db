/*
 * View holder for a debug row that shows this device's FCM token and its Firebase installation ID,
 * each with a copy button. Both values load asynchronously and fill their text views only on
 * success. Each copy button copies whatever text its view holds when clicked, then confirms with a
 * snackbar.
 */
package com.bravevan.myapplication.ui.debug.debugList.viewholder

import com.bravevan.myapplication.databinding.DebugFcmItemBinding
import com.bravevan.myapplication.ui.debug.debugList.DebugItem
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging

class FcmViewHolder(
    val binding: DebugFcmItemBinding,
) :
    BaseFeedViewHolder(binding.root) {
    override fun bind(debugItem: DebugItem) {
        FirebaseMessaging.getInstance().token.addOnSuccessListener {
            binding.fcmToken.text = it
        }
        binding.copyToken.setOnClickListener {
            // If the token has not arrived yet, this copies the view's current text rather than a
            // token.
            copyToClipboard(it.context, binding.fcmToken.text)
            Snackbar.make(binding.root, "FCM Copied", Snackbar.LENGTH_LONG)
                .show()
        }
        FirebaseInstallations.getInstance().id.addOnSuccessListener {
            binding.firebaseInstallations.text = it
        }
        binding.copyfirebaseInstallations.setOnClickListener {
            copyToClipboard(it.context, binding.firebaseInstallations.text)
            Snackbar.make(
                binding.root,
                "firebase Installations id Copied",
                Snackbar.LENGTH_LONG
            ).show()
        }
    }
}
