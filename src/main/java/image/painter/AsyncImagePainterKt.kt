/*
 * Builds and remembers an AsyncImagePainter for a model inside composition. It picks an
 * ImageLoader, either the one provided through ImageLoaderLocal or Coil's shared loader, and turns
 * the model into an ImageRequest. It rejects data types it does not handle, then reuses a single
 * remembered painter and pushes the current loader and request into that painter's state on every
 * call.
 */
package image.painter

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest

@OptIn(InternalComposeApi::class)
fun rememberAsyncImagePainter(
    model: Any?,
    composer: Composer,
): AsyncImagePainter {
    // Four groups are opened here. Both branches below close one of them, and the three final
    // endReplaceableGroup calls close the rest, so the start and end calls must stay balanced.
    composer.startReplaceableGroup(236159766)
    val transform = AsyncImagePainter.DefaultTransform
    val contentScale = ContentScale.Fit
    // Null unless an ancestor provides a loader through ImageLoaderLocal.
    var imageLoader = composer.consume(ImageLoaderLocal) as ImageLoader?
    if (imageLoader == null) {
        // Fall back to the shared image loader, which is created once
        val context = composer.consume(LocalContext) as Context
        imageLoader = Coil.imageLoader(context)
    }
    composer.startReplaceableGroup(1645646697)
    composer.startReplaceableGroup(952940650)
    // Reading this field initialises ImageDefaults the first time, which runs its init block.
    ImageDefaults.defaultValue
    composer.startReplaceableGroup(1087186730)

    val request_2: ImageRequest
    // An ImageRequest is used as given. Any other model is wrapped in a new request that is
    // rebuilt only when the context or the model changes; for example, the same URL string on
    // recomposition reuses the cached request.
    if (model is ImageRequest) {
        request_2 = model
        composer.endReplaceableGroup()
    } else {
        val context = composer.consume(LocalContext) as Context
        composer.startReplaceableGroup(375474364)
        val changed = composer.changed(context) or composer.changed(model)
        var cached = composer.rememberedValue()
        if (changed || cached == Composer.Empty) {
            val builder = ImageRequest.Builder(context)
            builder.data(model)
            cached = builder.build()
            composer.updateRememberedValue(cached)
        }
        request_2 = cached as ImageRequest
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }

    // A Builder means build() was not called, so it throws. Bitmaps, vectors and painters are
    // passed to unsupportedData instead.
    when (request_2.data) {
        is ImageRequest.Builder -> throw IllegalArgumentException("Unsupported type: ImageRequest.Builder. Did you forget to call ImageRequest.Builder.build()?")
        is ImageBitmap -> unsupportedData("ImageBitmap")
        is ImageVector -> unsupportedData("ImageVector")
        is Painter -> unsupportedData("Painter")
    }

    // The painter drives loading itself, so a request that carries its own target is refused.
    if (request_2.target != null) throw IllegalArgumentException("request.target must be null.")

    // Remembered without keys, so the same painter survives changes of model or loader; those
    // changes reach it only through the state writes below.
    composer.startReplaceableGroup(294038899)
    var remembered = composer.rememberedValue()
    if (remembered == Composer.Empty) {
        remembered = AsyncImagePainter(request_2, imageLoader)
        composer.updateRememberedValue(remembered)
    }
    val painter = remembered as AsyncImagePainter
    composer.endReplaceableGroup()
    // Applied on every call, so these settings always reflect the current composition.
    painter.transform = transform
    painter.contentScale = contentScale
    painter.filterQuality = 1
    painter.isPreview = composer.consume(LocalInspectionMode) as Boolean

    (painter.imageLoaderState as MutableState<Any?>).value = imageLoader
    (painter.requestState as MutableState<Any?>).value = request_2
    painter.onRemembered()
    // Closes the three groups that are still open from the start of the function.
    composer.endReplaceableGroup()
    composer.endReplaceableGroup()
    composer.endReplaceableGroup()
    return painter
}
