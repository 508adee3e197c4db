/*
 * Lets a composition subtree provide its own ImageLoader; when none is provided, the value is null
 * and rememberAsyncImagePainter falls back to Coil's shared loader.
 */
package image.painter

import androidx.compose.runtime.staticCompositionLocalOf

val ImageLoaderLocal = staticCompositionLocalOf(NullSupplier)
