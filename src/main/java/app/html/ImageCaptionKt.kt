/*
 * Shows a remote image with an optional caption below it, inside 16dp of horizontal padding. Coil
 * loads the URL asynchronously, and the image fills the width with its height capped at 400dp.
 */
package app.html

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.theme.AppTextStyles
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Scale

@Composable
internal fun CaptionedImage(url: String?, caption: String?) {
    // A null or empty URL renders nothing at all, so the caption is dropped as well.
    if (url.isNullOrEmpty()) return

    // Coil's size(1024) sets a 1024 by 1024 pixel target for decoding, with FILL scaling and a 100
    // ms crossfade.
    val imageRequest = ImageRequest.Builder(LocalContext.current)
        .data(url)
        .size(1024)
        .scale(Scale.FILL)
        .crossfade(100)
        .build()
    val painter = rememberAsyncImagePainter(
        model = imageRequest,
    )

    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        Spacer(modifier = Modifier.size(8.dp))
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().heightIn(max = 400.dp),
            contentScale = ContentScale.FillWidth,
        )
        Spacer(modifier = Modifier.size(8.dp))
        // A null caption still produces an empty Text, drawn at half-opacity onSurface, so the
        // layout keeps the same structure either way.
        Text(
            text = caption.orEmpty(),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
            style = AppTextStyles.caption,
        )
    }
}
