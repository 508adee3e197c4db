/*
 * On click, copies the segments text shown by a SegmentsViewHolder to the clipboard, then builds a
 * long Snackbar on that holder's root view reporting the copy.
 */
package app.debug.adapter

import android.view.View
import com.google.android.material.snackbar.Snackbar

class CopySegmentsClickListener(

    private val holder: SegmentsViewHolder
) : View.OnClickListener {

    override fun onClick(view: View) {

        DebugHelpers.copyToClipboard(
            view.context,
            holder.binding.segmentsText.text
        )

        val snackbar = Snackbar.make(
            holder.binding.root,
            "Segments Copied",
            Snackbar.LENGTH_LONG
        )
        snackbar.h()
    }
}
