/*
 * Shows a horizontal banner for a story's exclusive gift: an icon, a 12 dp gap and a line of text
 * that puts the story's gift expiry date into a localized string resource. The expiry comes in as
 * an ISO-style UTC timestamp string and is parsed and reformatted each time the text is composed.
 */
package app.html

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bravevan.domain.model.newStory.Story
import com.bravevan.myapplication.R
import theme.bannerTextStyle
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

internal object ExclusiveGiftBanner {

    @Composable
    fun renderGiftBanner(story: Story) {
        val context = LocalContext.current
        Row(
            modifier = Modifier
                .padding(start = 16.dp, top = 10.dp, end = 16.dp),
            verticalAlignment = Alignment.CenterVertically

        ) {
            Image(
                painter = painterResource(2131231209),
                contentDescription = "Exclusive gift",
                modifier = Modifier.padding(5.dp)
            )

            Spacer(
                modifier = Modifier.width(12.dp)
            )

            Text(
                text = context.getString(
                    R.string.exclusive_gifted_text,
                    SimpleDateFormat("MMM d, yyyy", Locale.getDefault()).let { outputFormat ->
                        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply {
                            // The pattern quotes Z as a literal, so the zone is not read from the
                            // text; setting UTC here makes the parser treat every timestamp as UTC
                            // time.
                            timeZone = TimeZone.getTimeZone("UTC")
                        }
                        val date = inputFormat.parse(story.giftExpiry)
                        // The output formatter keeps the device's default time zone, so a
                        // timestamp near the start or end of a UTC day can show the neighbouring
                        // calendar date.
                        outputFormat.format(date)
                    }
                ),
                color = MaterialTheme.colorScheme.onSurface,
                style = bannerTextStyle
            )
        }

    }
}
