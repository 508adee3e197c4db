/*
 * A FrameLayout that inflates the error_view layout, binds its retry button and title by hand, and
 * lets callers set the title text and a retry click action.
 */
package com.bravevan.myapplication.utils.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravevan.myapplication.R
import com.google.android.material.button.MaterialButton
import databinding.ErrorViewBinding
import androidx.viewbinding.ViewBindings

class ErrorView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : FrameLayout(context, attrs, 0, 0) {
        private val binding: ErrorViewBinding

        init {
            // attachToRoot is false, so the inflated root is added explicitly on the next line.
            val view = LayoutInflater.from(context).inflate(R.layout.error_view, this, false)
            addView(view)

            // Tracks the id of the view that is looked up, for the error message
            var missingId = R.id.retry_button
            val retryButton = ViewBindings.findChildViewById<MaterialButton>(view, missingId)
            // The title is looked up only when the retry button exists, so missingId always names
            // the first view that is absent.
            val titleView = if (retryButton != null) {
                missingId = R.id.title_text
                ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
            } else {
                null
            }
            // Either view missing stops construction with the full resource name, e.g. the retry
            // button's name when neither is found.
            if (retryButton == null || titleView == null) {
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            // This cast throws ClassCastException if the layout root is not a ConstraintLayout.
            view as ConstraintLayout
            binding = ErrorViewBinding(retryButton, titleView)
        }

        // A click listener is always installed, so passing null leaves the button clickable but
        // doing nothing.
        fun setOnRetryClicked(onClicked: (() -> Unit)?) {
            binding.retryButton.setOnClickListener { onClicked?.invoke() }
        }

        fun setTitle(title: CharSequence?) {
            binding.titleView.text = title
        }
    }
