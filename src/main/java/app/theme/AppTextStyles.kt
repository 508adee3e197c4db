/*
 * Heading sizes step down from 28 sp to 16 sp, each with a line height 6 sp above its size. Colour
 * and font family are left unspecified.
 */
package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Text styles of the article blocks (title/subtitle block, list items, HTML text, captions).
 */
object AppTextStyles {
    /**
     * Uses the same 20 sp as heading4 but a tighter line height: 24 sp against 26 sp.
     */
    val blockTitle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold, lineHeight = 24.sp)
    val blockSubtitle = TextStyle(fontSize = 16.sp, lineHeight = 20.sp)
    /**
     * Matches body's 18 sp size, but its 24 sp line height is 2 sp tighter than body's 26 sp;
     * heading5 has the same size and line height, in bold.
     */
    val listItem = TextStyle(fontSize = 18.sp, lineHeight = 24.sp)
    val heading1 = TextStyle(fontSize = 28.sp, fontWeight = FontWeight.Bold, lineHeight = 34.sp)
    val heading2 = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold, lineHeight = 30.sp)
    val heading3 = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Bold, lineHeight = 28.sp)
    val heading4 = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold, lineHeight = 26.sp)
    val heading5 = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold, lineHeight = 24.sp)
    val heading6 = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold, lineHeight = 22.sp)
    val body = TextStyle(fontSize = 18.sp, lineHeight = 26.sp)
    val bodySmall = TextStyle(fontSize = 15.sp, lineHeight = 21.sp)
    /**
     * The smallest style: 12 sp text on a 16 sp line.
     */
    val caption = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
}
