package net.sydalor.sdk.utils

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * An empty row for a Nativo ad; the SDK fills its view when the ad is placed.
 */
class NativoViewHolder(context: Context) : RecyclerView.ViewHolder(
    FrameLayout(context).apply {
        /**
         * Full width and content height, so an empty row takes no space until it is filled.
         */
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
)
