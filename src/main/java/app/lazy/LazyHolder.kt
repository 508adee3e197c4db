/*
 * Holds a static composition local typed Any? whose default value is null.
 */
package app.lazy

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object LazyHolder {
    val nullLazy: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { null }
}
