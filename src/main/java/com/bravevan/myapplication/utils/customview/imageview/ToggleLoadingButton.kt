/*
 * A compound button that inflates a layout holding an idle button, an activated button and a
 * progress indicator. It shows just one of them, chosen from two flags. Setting loading or
 * activatedState calls updateState, which recomputes all three visibilities. The init block does
 * not call updateState, so until a flag is first set, the layout's own visibilities stand.
 */
package com.bravevan.myapplication.utils.customview.imageview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravevan.myapplication.R
import com.google.android.material.progressindicator.CircularProgressIndicator

class ToggleLoadingButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val idleButton: AppCompatImageButton
    private val activatedButton: AppCompatImageButton
    private val progressIndicator: CircularProgressIndicator

    var loading: Boolean = false
        set(value) {
            field = value
            updateState()
        }

    var activatedState: Boolean = false
        set(value) {
            field = value
            updateState()
        }

    /**
     * The layout has to be inflated before the lookups, or findViewById would find none of the
     * three views.
     */
    init {
        LayoutInflater.from(context)
            .inflate(R.layout.toggle_loading_image_button, this, true)
        idleButton = findViewById(R.id.action_button)
        activatedButton = findViewById(R.id.activated_action_button)
        progressIndicator = findViewById(R.id.progress_indicator)
    }

    /**
     * Loading wins over activatedState. For example, loading true with activatedState true shows
     * only the spinner. Setting loading back to false then shows only the activated button.
     */
    private fun updateState() {
        if (loading) {
            progressIndicator.visibility = View.VISIBLE
            activatedButton.visibility = View.GONE
            idleButton.visibility = View.GONE
        } else if (activatedState) {
            progressIndicator.visibility = View.GONE
            activatedButton.visibility = View.VISIBLE
            idleButton.visibility = View.GONE
        } else {
            progressIndicator.visibility = View.GONE
            activatedButton.visibility = View.GONE
            idleButton.visibility = View.VISIBLE
        }
    }
}
