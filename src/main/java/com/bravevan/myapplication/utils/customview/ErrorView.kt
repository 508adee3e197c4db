/*
 * A FrameLayout that shows an error message and a retry button. Callers set the text with setTitle
 * and the button's action with setOnRetryClicked; neither has a default in the code.
 */
package com.bravevan.myapplication.utils.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bravevan.myapplication.databinding.ErrorViewBinding

class ErrorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = DEFAULT_FLAGS
) : FrameLayout(context, attrs, defStyle) {
    /**
     * Passing attachToRoot true adds the inflated layout as a child of this FrameLayout, so the
     * binding's views are what gets drawn.
     */
    private val binding: ErrorViewBinding = ErrorViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setOnRetryClicked(onClicked: (() -> Unit)?) {
        // A listener is installed even when onClicked is null, so the button stays clickable and a
        // tap then does nothing.
        binding.button.setOnClickListener { onClicked?.invoke() }
    }

    fun setTitle(title: CharSequence?) {
        binding.text.text = title
    }

    companion object {
        private const val DEFAULT_FLAGS = 0
    }
}
