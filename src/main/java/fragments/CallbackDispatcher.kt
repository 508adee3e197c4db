/*
 * Runs one of five one-argument callbacks chosen by tag against a host passed as Any, casting the
 * host and argument in each branch. Tag 0 replaces the login dialog with an error dialog, tag 1
 * fills a debug text field, tag 2 delegates to SealedClassSerializer, tag 3 flips a boolean
 * Compose state, and other tags set the gift count subtitle.
 */
package fragments

import android.text.Html
import android.widget.TextView
import app.dialogs.AlertDialogBuilder
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.articles.details.gift.ShareGiftFragment
import com.bravevan.myapplication.ui.auth0.Auth0Fragment
import com.bravevan.myapplication.ui.debug.fragments.DebugCustomFragment
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import androidx.compose.runtime.MutableState

class CallbackDispatcher(
    private val host: Any,
    private val tag: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (tag) {
            0 -> {
                val fragment = host as Auth0Fragment
                val dialog =
                    (fragment.lazyConfig as Lazy<*>).value as AlertDialogBuilder
                dialog.dismiss()
                val title1 = fragment.requireContext().getString(R.string.error_occured)
                val message = fragment.requireContext().getString(R.string.error_login)
                fragment.showDialog(title1, message, fragment.dismissListener)
            }

            1 -> {
                val callback = p1 as String
                val dialog2 = host as DebugCustomFragment
                dialog2.binding.firstValueText.text = callback
            }

            2 -> {
                val className = p1 as ClassSerialDescriptorBuilder
                return SealedClassSerializer.b(host as SealedClassSerializer<*>, className)
            }

            3 -> {
                val callback2 = host as MutableState<Any?>
                // Flips the stored Boolean, so true becomes false; a non-Boolean value throws
                // ClassCastException.
                callback2.value = !(callback2.value as Boolean)
            }

            else -> {
                // Picks the singular wording only when the count is exactly 1; for 3 the text
                // reads "You have 3 articles left...".
                val callback3 = p1 as Int?
                val title2 = if (callback3 == null || callback3 != 1)
                    "You have <b>" + callback3 + " articles</b> left to gift this month to anyone, <b>including to non-subscribers</b>. Access lasts for 7 days, from the time the link is created. No account or payment required."
                else
                    "You have <b>1 article</b> left to gift this month to anyone, <b>including to non-subscribers</b>. Access lasts for 7 days, from the time the link is created. No account or payment required."
                val fragment2 = host as ShareGiftFragment
                // If the binding or its view is null, the text is left unchanged.
                val textView_subtitle = fragment2.binding?.a as TextView?
                textView_subtitle?.text = Html.fromHtml(title2, Html.FROM_HTML_MODE_LEGACY)
            }
        }
        return Unit
    }
}
