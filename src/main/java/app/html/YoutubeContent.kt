/*
 * Draws an embed block's thumbnail, loaded asynchronously through Coil, with a play icon centred
 * over it that hands the block's URL to the caller. The image and the icon share a Box, so the
 * icon overlays the picture instead of sitting below it.
 */
package app.html

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.bravevan.domain.model.newStory.ContentBlock
import com.bravevan.myapplication.R

@Composable
fun YoutubeContent(block: ContentBlock.Embed, clickOnYoutube: (String) -> Unit) {
    val thumbnailUrl = block.thumbnail

    // A null or empty thumbnail renders nothing, so such embeds take no space and offer no play
    // action, even when they have a URL.
    if (!thumbnailUrl.isNullOrEmpty()) {
        val thumbnailPainter = rememberAsyncImagePainter(
            ImageRequest.Builder(LocalContext.current)
                .data(thumbnailUrl)
                .build()
        )
        Box(
            modifier = Modifier
                .padding(top = 20.dp)
        ) {

            // Width fills the parent and height follows the 16:9 ratio; Crop fills that box and
            // trims the edges of images with another ratio.
            Image(
                painter = thumbnailPainter,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(16 / 9f),
                contentScale = ContentScale.Crop
            )

            // Overlay play icon
            Icon(
                painter = painterResource(id = R.drawable.generic_icon_play_button),
                contentDescription = "",
                modifier = Modifier
                    .size(60.dp)
                    .align(Alignment.Center)
                    .clickable {
                        // Only the icon is clickable, not the thumbnail; a null URL reaches the
                        // callback as an empty string rather than null.
                        clickOnYoutube(block.url.orEmpty())
                    },
                tint = Color.White
            )

        }
    }
}
