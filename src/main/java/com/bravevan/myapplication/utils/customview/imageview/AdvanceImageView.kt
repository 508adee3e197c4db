/*
 * An image view that carries a Story, set by its user, next to the drawable it shows.
 */
package com.bravevan.myapplication.utils.customview.imageview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bravevan.domain.model.newStory.Story

class AdvanceImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var story: Story

}
