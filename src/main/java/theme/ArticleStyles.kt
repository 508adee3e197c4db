package theme

import android.content.Context
import android.util.TypedValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Styles of the article body blocks (byline, gift banner, audio player, links).
 */
val BylineTextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, lineHeight = 18.sp)

val bannerTextStyle = TextStyle(fontSize = 14.sp, lineHeight = 18.sp)

val AudioCaptionColor = Color(0xFF757575)

val AudioPlayerBackground = Color(0xFFEEEEEE)

/** The theme's link colour (android:textColorLink) as an ARGB int; blue when the theme sets none. */
fun resolveLinkColor(context: Context): Int {
    val value = TypedValue()
    // resolveRefs = true follows references to the final value. Only a colour int type is used
    // as-is; any other type falls back.
    return if (context.theme.resolveAttribute(android.R.attr.textColorLink, value, true) && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
        value.data
    } else {
        // The Long literal's toInt() keeps the ARGB bits, so the result is a negative Int.
        0xFF3B65A5.toInt()
    }
}
