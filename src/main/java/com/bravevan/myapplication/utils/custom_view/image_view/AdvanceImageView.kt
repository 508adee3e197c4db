/*
 * An image view that carries a StoryItem in story; reading story before assigning it throws
 * UninitializedPropertyAccessException.
 */
package com.bravevan.myapplication.utils.custom_view.image_view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bravevan.domain.model.ui.stories.StoryItem

class AdvanceImageView
    @JvmOverloads
    constructor(
        context: Context?,
        attrs: AttributeSet?,
    ) : AppCompatImageView(context!!, attrs, 0x0) {
        lateinit var story: StoryItem
    }
