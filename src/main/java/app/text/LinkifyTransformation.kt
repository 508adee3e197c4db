/*
 * Text transformation that makes a TextView's links open through CustomTabsURLSpan.
 */
package app.text

import android.graphics.Rect
import android.text.SpannableString
import android.text.Spanned
import android.text.method.TransformationMethod
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import com.bravevan.myapplication.utils.customview.linkify.CustomTabsURLSpan

class LinkifyTransformation : TransformationMethod {
    override fun onFocusChanged(
        view: View?,
        sourceText: CharSequence?,
        focused: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?
    ) {}

    /**
     * Ignores sourceText for TextViews and reads tv.text instead. Returns sourceText when the view
     * isn't a TextView or its text isn't Spanned. Otherwise it copies the text and swaps each
     * URLSpan for a CustomTabsURLSpan over the same range.
     */
    override fun getTransformation(sourceText: CharSequence?, view: View?): CharSequence? {
        if (view !is TextView) {
            return sourceText
        }

        val tv = view as TextView
        // Copying into a new SpannableString means the original text's spans are never touched.
        val transSourceText = SpannableString(tv.text as? Spanned ?: return sourceText)
        val urlSpans = transSourceText.getSpans<URLSpan>(0, tv.length(), URLSpan::class.java)
        // Walks the spans from last to first. Each is removed and re-added with the same URL,
        // start and end.
        var i = urlSpans.size - 1
        while (i >= 0) {
            val span = urlSpans[i]
            val spanStart = transSourceText.getSpanStart(span)
            val spanEnd = transSourceText.getSpanEnd(span)
            val url = span.url
            transSourceText.removeSpan(span)
            transSourceText.setSpan(CustomTabsURLSpan(url), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            i--
        }

        return transSourceText
    }
}
