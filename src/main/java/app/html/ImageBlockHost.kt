/*
 * Hosts an embed content block in a WebView inside a Compose surface whose height comes from a
 * mutable int state. The state is created once per composition position and passed, with the
 * block, bus and mapper, to the view's update callback. The surface reads this state, so any write
 * to it recomposes the surface at the new height.
 */
package app.html

import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.events.NotificationsBus
import com.bravevan.domain.model.newStory.ContentBlock
import mapper.StoryMapper

object ImageBlockHost {
    /**
     * Renders an embedded block inside an Android view.
     *
     * The surface height starts at 100 scaled by the screen density factor
     * (densityDpi / 160) and the height state is handed to the view's update step.
     */
    @Composable
    fun ImageBlock(block: ContentBlock.Embed, bus: NotificationsBus, mapper: StoryMapper) {
        val context = LocalContext.current
        val height = remember {
            // For example, a 480 dpi screen gives 480 / 160 * 100 = 300, used as 300 dp; toInt
            // truncates any fraction toward zero.
            mutableIntStateOf((context.resources.displayMetrics.densityDpi.toFloat() / 160 * 100).toInt())
        }

        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .height(height.intValue.dp),
            color = Color.Blue
        ) {
            AndroidView(
                factory = { WebView(it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 100.dp),
                update = ImageBlockViewUpdater(block, bus, mapper, height)
            )
        }
    }

}
