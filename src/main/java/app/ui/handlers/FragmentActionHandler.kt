/*
 * Single-argument callback that dispatches on kind to one of several fragment actions, casting
 * target and p0 to the types that branch needs. The promo branch fills the promo texts and, when
 * HTML is present, turns the phrase "sign in" inside it into a link. The settings branch resets
 * the view model state and shows a confirmation dialog whose positive button is a
 * ComposeActionHandler of kind 3. Every branch returns Unit, and any kind above 2 runs the
 * settings branch.
 */
package app.ui.handlers

import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.Toast
import app.payment.di.PromoLinkSpan
import com.bravevan.myapplication.ui.debug.DebugFragment
import com.bravevan.myapplication.ui.payment.PromoFragment
import com.bravevan.myapplication.ui.setting.SettingsFragment
import dialog.AlertDialogBuilder
import listeners.FragmentClickListener
import main.MainScreen
import promo.PromoData
import util.JsonParser

class FragmentActionHandler(val target: Any, val kind: Int) : (Any?) -> Any? {
    override operator fun invoke(p0: Any?): Any? {
        return when (kind) {
            // DebugFragment: the entered text was missing
            0 -> {
                p0 as Unit
                val fragment = target as DebugFragment
                fragment.progressDialog.dismiss()
                Toast.makeText(fragment.requireContext(), "Edit text is null", Toast.LENGTH_LONG).show()
                Unit
            }
            1 -> {
                val text = p0 as String
                (target as MainScreen).onTextResult(text)
                Unit
            }
            // PromoFragment: fills the promo texts
            2 -> {
                val data = p0 as PromoData
                val fragment = target as PromoFragment
                fragment.binding.title.text = data.title
                fragment.binding.subtitle.text = data.subtitle
                fragment.binding.price.text = data.price
                fragment.binding.button.text = data.buttonText
                val html = data.html
                // Without HTML only the four plain texts are set, and text1 keeps whatever content
                // and listeners it already had.
                if (html != null) {
                    val sequence: CharSequence = Html.fromHtml(html, 63)
                    fragment.binding.text1.text = sequence
                    // Makes the "sign in" phrase clickable when it can be located in the text
                    val start = sequence.toString().indexOf("sign in")
                    val end = start + 7
                    // indexOf gives -1 when the phrase is absent, which fails start > 0. For
                    // "Please sign in now", start is 7 and end is 14, both inside the length of
                    // 18, so characters 7 to 13 get the span.
                    if (start > 0 && start < sequence.length && end > 0 && end < sequence.length) {
                        val textView = fragment.binding.text1
                        val string = SpannableString(textView.text)
                        string.setSpan(PromoLinkSpan(textView, fragment), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        textView.text = string
                        textView.movementMethod = LinkMovementMethod.getInstance()
                        // Colour 0 is transparent, so tapping the link shows no highlight
                        // background.
                        textView.highlightColor = 0
                    } else {
                        // When the phrase cannot be linked, the whole text view gets a click
                        // listener instead.
                        fragment.binding.text1.setOnClickListener(FragmentClickListener(fragment, 2))
                    }
                }
                Unit
            }
            // SettingsFragment: resets and shows the confirmation dialog
            else -> {
                p0 as Unit
                val fragment = target as SettingsFragment
                fragment.viewModel.resetState()
                val title = fragment.requireContext().getString(2132017652)
                val message = fragment.requireContext().getString(2132017651)
                val dialog = AlertDialogBuilder(fragment.requireContext())
                dialog.setTitle(title)
                dialog.setMessage(message)
                // ComposeActionHandler kind 3 casts its argument to AlertDialogBuilder and
                // dismisses this dialog, so the button closes it.
                dialog.setPositiveButton(ComposeActionHandler(dialog, 3))
                JsonParser.bindToLifecycle(dialog, fragment)
                dialog.show()
                Unit
            }
        }
    }
}
