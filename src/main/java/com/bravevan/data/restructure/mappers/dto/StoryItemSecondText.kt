/*
 * Returns its string argument as is, with no formatting or trimming.
 */
package com.bravevan.data.restructure.mappers.dto

internal object StoryItemSecondText : (String) -> CharSequence {
    override fun invoke(value: String): CharSequence {
        return value
    }
}
