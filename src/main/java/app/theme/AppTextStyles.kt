package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Text styles of the article blocks (title/subtitle block, list items).
 */
object AppTextStyles {
    val blockTitle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold, lineHeight = 24.sp)
    val blockSubtitle = TextStyle(fontSize = 16.sp, lineHeight = 20.sp)
    val listItem = TextStyle(fontSize = 18.sp, lineHeight = 24.sp)
}
