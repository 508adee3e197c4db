/*
 * Renders a gallery block as a tappable preview: one large thumbnail on the left, up to two
 * stacked thumbnails on the right and a round badge in the middle with the total image count.
 * Aspect ratios are chosen from the item count so the two columns come out at similar heights. A
 * tap anywhere on the card starts a GalleryLaunchAction. ThumbnailImage loads each URL
 * asynchronously with Coil and crops it to the chosen ratio.
 */
package app.html

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Scale
import com.bravevan.domain.model.newStory.ContentBlock

internal object NewsBlockCards {

    @Composable
    fun NewsBlockCard(block: ContentBlock.Gallery) {

        val context = LocalContext.current
        val items: List<ContentBlock.NewsImageContent>? = block.items
        // With one item, the lone image is 16:9 and the right column stays empty; with two, both
        // images are 3:4; with three or more, the main image is 3:4 and the side images are 3:2.
        val ratioMain = if (items?.size == 1) 16f / 9f else 3f / 4f
        // Worked case for three items with column width w: the main image is w / 0.75 ≈ 1.33w
        // tall, and two stacked 3:2 images are about 2 × w / 1.5 ≈ 1.33w plus the 5 dp spacer, so
        // both columns roughly line up.
        val ratioSide = if (items?.size == 2) 3f / 4f else 3f / 2f

        Box(
            modifier = Modifier
                .clickable(onClick = remember(context, block) { GalleryLaunchAction(context, block) })
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    .padding(horizontal = 5.dp)
            ) {

                // Left Image (Large)
                val mainImage = items?.getOrNull(0)
                if (mainImage != null) {
                    ThumbnailImage(
                        modifier = Modifier.weight(1f),
                        imageUrl = mainImage.imageUrl ?: "",
                        ratio = ratioMain
                    )
                }


                // Right two stacked images
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .padding(start = 5.dp),
                    verticalArrangement = Arrangement.Center
                ) {
                    // take(3).drop(1) yields only the second and third items, so index 0 here is
                    // items[1]; images past the third are not previewed but are still counted by
                    // the badge.
                    items?.take(3)?.drop(1)?.forEachIndexed { index, image ->
                        ThumbnailImage(
                            modifier = Modifier,
                            imageUrl = image.imageUrl.orEmpty(),
                            ratio = ratioSide
                        )
                        // Puts the 5 dp gap only between the two stacked images, never after the
                        // last one.
                        if (index == 0 && items.size >= 3) {
                            Spacer(modifier = Modifier.height(5.dp))
                        }
                    }
                }
            }

            // Image Count Badge
            ImageCountCard(
                modifier = Modifier.align(Alignment.Center),
                items = items!!
            )
        }

    }

    @Composable
    fun ImageCountCard(modifier: Modifier, items: List<ContentBlock.NewsImageContent>) {
        val cardElevation = 25.dp
        // A 25 dp corner radius on a 50 dp tall card fully rounds its short sides.
        val cardShape = RoundedCornerShape(cardElevation)
        Card(
            modifier = modifier.height(50.dp),
            shape = cardShape,
            elevation = CardDefaults.cardElevation(),
            border = BorderStroke(5.dp, Color.White)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0xFF777777), CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = items.size.toString(),
                    fontSize = 18.sp,
                    textAlign = TextAlign.Center,
                    color = Color.White
                )
            }
        }
    }

    @Composable
    fun ThumbnailImage(modifier: Modifier, imageUrl: String, ratio: Float) {
        val imageMod = modifier.aspectRatio(ratio)
        // Requests an 800 × 800 target that is filled rather than fitted, then ContentScale.Crop
        // trims the result to the aspect ratio set on the modifier; crossfade fades the image in
        // once it loads.
        val request = ImageRequest.Builder(LocalContext.current).data(imageUrl)
            .size(800, 800)
            .crossfade(true)
            .scale(Scale.FILL)
            .build()
        val painter = rememberAsyncImagePainter(request)
        Image(
            painter = painter,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = imageMod
        )
    }
}
