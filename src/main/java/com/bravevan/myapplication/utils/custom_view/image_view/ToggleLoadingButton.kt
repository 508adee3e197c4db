/*
 * A compound button that shows exactly one of three children (a default button, an active button
 * or a progress spinner), chosen from two flags. Each setter stores its flag and then recomputes
 * all three visibilities.
 */
package com.bravevan.myapplication.utils.custom_view.image_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravevan.myapplication.R
import com.google.android.material.progressindicator.CircularProgressIndicator

class ToggleLoadingButton
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0x0) {

    // Loading wins over activated when both are true.
    private var loading: Boolean = false
    private var activated: Boolean = false

    private val defaultButton: AppCompatImageButton
    private val activeButton: AppCompatImageButton
    private val loadingIndicator: CircularProgressIndicator

    init {
        // attachToRoot is true, so the children become this layout's own and the findViewById
        // calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.toggle_loading_button, this, true)
        defaultButton = findViewById(R.id.button_toggle_loading_default)
        activeButton = findViewById(R.id.button_toggle_loading_active)
        loadingIndicator = findViewById(R.id.toggle_loading_indicator)
    }

    // init never calls this, so visibilities come from the layout until the first setter. Example:
    // activated and loading both true shows only the spinner; setLoading(false) then shows the
    // active button.
    private fun updateState() {
        if (loading) {
            loadingIndicator.visibility = VISIBLE
            activeButton.visibility = GONE
            defaultButton.visibility = GONE
        } else if (activated) {
            loadingIndicator.visibility = GONE
            activeButton.visibility = VISIBLE
            defaultButton.visibility = GONE
        } else {
            loadingIndicator.visibility = GONE
            activeButton.visibility = GONE
            defaultButton.visibility = VISIBLE
        }
    }

    fun setActivatedState(value: Boolean) {
        activated = value
        updateState()
    }

    fun setLoading(value: Boolean) {
        loading = value
        updateState()
    }
}
