package core.utils

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.bravevan.myapplication.R

/**
 * Allows a TextView to have clickable areas. A click on the text in the specified range will make [listener] be called.
 *
 * @param start Position in this TextView's text to start clickable
 * @param end Position (exclusive) in this TextView's text to end clickable
 * @param listener Listener to call if this area is clicked
 */
fun TextView.whenClickOn(
    start: Int,
    end: Int,
    listener: () -> Unit
) {
    // This copies the current text, so call it after setting the text. Start and end must lie
    // within that text or setSpan throws.
    val string = SpannableString(text)
    string.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            listener()
        }

        override fun updateDrawState(textPaint: TextPaint) {
            super.updateDrawState(textPaint)
            textPaint.isUnderlineText = false
            textPaint.typeface = ResourcesCompat.getFont(context, R.font.benton_sans_bold)
            textPaint.color = context.colorAttribute(android.R.attr.textColorPrimary)
        }
    }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    setText(string)
    // Without this movement method the ClickableSpan never receives taps.
    movementMethod = LinkMovementMethod.getInstance()
    // Hides the highlight shown while the span is pressed.
    highlightColor = Color.TRANSPARENT
}
