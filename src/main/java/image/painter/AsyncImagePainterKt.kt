package image.painter

import I0.i0_2
import Y0.j_2
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import b1.S0_2
import n0.L0_2

/**
 * Builds or reuses the request and keeps one AsyncImagePainter per slot; later calls only update
 * its state.
 */
fun rememberAsyncImagePainter(
    model: Any?,
    composer: Composer,
): AsyncImagePainter {
    composer.e(236159766)
    val transform = AsyncImagePainter.DefaultTransform
    val contentScale = j_2.a_2.b
    var imageLoader = composer.v(ImageLoaderLocal) as a5.g_2?
    if (imageLoader == null) {
        // Fall back to the shared image loader, creating it once under the lock
        val context = composer.v(LocalContext) as Context
        imageLoader = a5.a_2.b
        if (imageLoader == null) {
            synchronized(a5.a_2.a) {
                imageLoader = a5.a_2.b
                if (imageLoader == null) {
                    val applicationContext = context.applicationContext
                    // An application context implementing a5.h_2 supplies the loader; otherwise a
                    // default loader is built.
                    val factory = applicationContext as? a5.h_2
                    imageLoader = if (factory != null) {
                        factory.a()
                    } else {
                        a5.g_2.a_2(context).a()
                    }
                    a5.a_2.b = imageLoader
                }
            }
        }
    }
    composer.e(1645646697)
    composer.e(952940650)
    ImageDefaults.defaultValue
    composer.e(1087186730)

    val request_2: k5.g_2
    // A request passed as model is used as is; otherwise one is rebuilt only when context or model
    // changes.
    if (model is k5.g_2) {
        request_2 = model
        composer.I()
    } else {
        val context = composer.v(LocalContext) as Context
        composer.e(375474364)
        val changed = composer.K(context) or composer.K(model)
        var cached = composer.f()
        if (changed || cached == Composer.a_3.a) {
            val builder = k5.g_2.a_2(context)
            builder.c = model
            cached = builder.a()
            composer.E(cached)
        }
        request_2 = cached as k5.g_2
        composer.I()
        composer.I()
    }

    // Passing an unbuilt builder as data throws; the other listed types go to unsupportedData.
    when (request_2.b_4) {
        is k5.g_2.a_2 -> throw IllegalArgumentException("Unsupported type: ImageRequest.Builder. Did you forget to call ImageRequest.Builder.build()?")
        is i0_2 -> unsupportedData("ImageBitmap")
        is O0.d_2 -> unsupportedData("ImageVector")
        is N0.b -> unsupportedData("Painter")
    }

    if (request_2.c != null) throw IllegalArgumentException("request.target must be null.")

    composer.e(294038899)
    var remembered = composer.f()
    // Created once; new requests and loaders reach it through its state below.
    if (remembered == Composer.a_3.a) {
        remembered = AsyncImagePainter(request_2, imageLoader)
        composer.E(remembered)
    }
    val painter = remembered as AsyncImagePainter
    composer.I()
    painter.transform = transform
    painter.contentScale = contentScale
    painter.filterQuality = 1
    painter.isPreview = composer.v(S0_2.a_5) as Boolean

    (painter.imageLoaderState as L0_2<Any?>).value = imageLoader
    (painter.requestState as L0_2<Any?>).value = request_2
    // Runs on every call, after the new loader and request are set.
    painter.onRemembered()
    // Together with the end in the request branch, these close the four groups opened at the top.
    composer.I()
    composer.I()
    composer.I()
    return painter
}
