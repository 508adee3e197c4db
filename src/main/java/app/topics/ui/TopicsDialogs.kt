/*
 * Draws a scrollable help dialog with Compose. ThemedHelpContent picks a dark or light color
 * scheme from its flag and runs a remembered CloseDialogLambda inside it, and that wrapper calls
 * HelpContent with the close callback. HelpContent lays out a header row with a close icon and a
 * centered title, then text blocks, an image and the instructions from InstructionsText.
 * InstructionsText embeds plus and minus icons in its text. Those icons come from two builders
 * that keep each ImageVector in a field of the object after the first call.
 */
package app.topics.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object TopicsDialogs {

    @JvmStatic
    @Composable
    fun HelpContent(closeDialog: () -> Unit) {
        // Bare Modifier that starts several chains below; nothing is attached to it, so each use
        // starts empty.
        val root = Modifier
        val palette = MaterialTheme.colorScheme
        val small = 10.dp
        val large = 20.dp
        // Background comes before verticalScroll, so it covers the visible area and does not
        // scroll, while the padding sits inside the scroll: 20dp left and right, 10dp top and
        // bottom.
        val padded = root.background(palette.background, RectangleShape)
            .verticalScroll(rememberScrollState())
            .padding(PaddingValues(large, small, large, small))

        // Outer column
        Column(padded) {
            // Header row with the close button and the title
            val fillWidth = Modifier.fillMaxWidth()
            // Two equal-weight spacers around the title split the width left after the 25dp icon,
            // so the title is centered in that remaining space, not in the full row.
            Row(fillWidth, verticalAlignment = Alignment.CenterVertically) {
                val iconModifier = root.size(25.dp)
                // The click action is rebuilt when the callback changes, so the close button never
                // holds a stale closeDialog.
                val onCloseClick = remember(closeDialog) { { closeDialog() } }
                // contentDescription is null, so accessibility services get no label for the close
                // button.
                Icon(
                    Icons.Filled.Close,
                    null,
                    iconModifier.clickable(onClick = onCloseClick),
                    tint = palette.onBackground,
                )
                Spacer(Modifier.weight(1f))
                // The title is bold at 20sp; its align modifier repeats the row's own vertical
                // centering.
                Text(
                    stringResource(2132017257), Modifier.align(Alignment.CenterVertically),
                    color = palette.onBackground, fontSize = 20.sp, fontWeight = FontWeight.Bold,
                )
                Spacer(Modifier.weight(1f))
            }

            // size sets both width and height to 20dp, but inside a Column only the height adds a
            // gap between blocks.
            Spacer(root.size(large))
            Text(stringResource(2132017272), color = palette.onBackground, fontSize = 16.sp)
            Spacer(root.size(large))
            Text(stringResource(2132017268), color = palette.onBackground, fontSize = 16.sp)
            Spacer(root.size(large))
            // Spans the full width at a fixed 300dp height; the default ContentScale.Fit scales
            // the picture to fit inside that box.
            Image(
                painterResource(2131230932),
                null,
                fillWidth.height(300.dp),
            )
            Spacer(root.size(large))
            // The instructions are drawn as their own restartable group.
            InstructionsText()
            Spacer(root.size(large))
            Text(stringResource(2132017271), color = palette.onBackground, fontSize = 16.sp)
            Spacer(root.size(large))
            Text(stringResource(2132017270), color = palette.onBackground, fontSize = 16.sp)
        }
    }

    /**
     * uiState true selects darkColorScheme and false selects lightColorScheme; the content is the
     * same either way.
     */
    @JvmStatic
    @Composable
    fun ThemedHelpContent(uiState: Boolean, closeDialog: () -> Unit) {
        // The wrapper is rebuilt only when closeDialog changes, so recompositions with the same
        // callback reuse one instance.
        val content = remember(closeDialog) { CloseDialogLambda(closeDialog) }
        MaterialTheme(colorScheme = if (uiState) darkColorScheme() else lightColorScheme()) {
            // Called as a plain (Composer, Int) function with the current composer and changed
            // flags 0, which reaches HelpContent through the wrapper's content lambda.
            content(currentComposer, 0)
        }
    }

    @JvmStatic
    @Composable
    fun InstructionsText() {
        Column {
            // The keys "plus" and "minus" given to appendInlineContent must match entries in map
            // below for their icons to appear.
            val instructions = buildAnnotatedString {
                append("Scroll to see available topics, which include news subjects and locations. Tap on a ")
                appendInlineContent("plus")
                append(" to add an item, or a ")
                appendInlineContent("minus")
                append(" to remove it.")
            }
            // Inline icons shown in place of the "plus" and "minus" markers
            val map = mapOf(
                "plus" to InlineTextContent(Placeholder(25.sp, 25.sp, PlaceholderVerticalAlign.Center)) {
                    // The placeholder reserves 25sp by 25sp while the icon is sized 25dp, and the
                    // two units agree only at a font scale of 1.
                    Icon(
                        addCircleOutlineIcon(),
                        stringResource(2132017605),
                        Modifier.size(25.dp),
                        tint = MaterialTheme.colorScheme.onBackground,
                    )
                },
                "minus" to InlineTextContent(Placeholder(25.sp, 25.sp, PlaceholderVerticalAlign.Center)) {
                    // Same layout as the plus entry, with the minus icon and its own description
                    // resource.
                    Icon(
                        removeCircleOutlineIcon(),
                        stringResource(2132017485),
                        Modifier.size(25.dp),
                        tint = MaterialTheme.colorScheme.onBackground,
                    )
                },
            )
            Text(
                instructions,
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 16.sp,
                inlineContent = map,
            )
        }
    }

    // The plus and minus icons are built once and cached, so later passes reuse them.
    private var addCircleOutline: ImageVector? = null
    private var removeCircleOutline: ImageVector? = null

    /**
     * Returns the cached vector when present; otherwise it builds the icon once on materialIcon's
     * 24 by 24 viewport and stores it.
     */
    private fun addCircleOutlineIcon(): ImageVector {
        addCircleOutline?.let { return it }
        val icon = materialIcon("Filled.AddCircleOutline") {
            materialPath {
                // Plus sign traced as one outline with arms 2 units thick: from (13,7) left to
                // (11,7), down to (11,11), out to x 7, and so on, spanning 7 to 17 on both axes
                // around (12,12).
                moveTo(13.0f, 7.0f)
                horizontalLineToRelative(-2.0f)
                verticalLineToRelative(4.0f)
                lineTo(7.0f, 11.0f)
                verticalLineToRelative(2.0f)
                horizontalLineToRelative(4.0f)
                verticalLineToRelative(4.0f)
                horizontalLineToRelative(2.0f)
                verticalLineToRelative(-4.0f)
                horizontalLineToRelative(4.0f)
                verticalLineToRelative(-2.0f)
                horizontalLineToRelative(-4.0f)
                lineTo(13.0f, 7.0f)
                close()
                // Outer circle of radius 10 around (12,12), drawn as four arcs from the top (12,2)
                // through (2,12), (12,22) and (22,12).
                moveTo(12.0f, 2.0f)
                curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
                reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
                reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
                close()
                // Inner circle of radius 8 starts at the bottom (12,20) and turns the opposite way
                // to the outer one, so the default nonzero fill leaves it hollow and paints a ring
                // 2 units wide.
                moveTo(12.0f, 20.0f)
                curveToRelative(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f)
                reflectiveCurveToRelative(3.59f, -8.0f, 8.0f, -8.0f)
                reflectiveCurveToRelative(8.0f, 3.59f, 8.0f, 8.0f)
                reflectiveCurveToRelative(-3.59f, 8.0f, -8.0f, 8.0f)
                close()
            }
        }
        // Stored only after the full build, so each later call returns this same instance.
        addCircleOutline = icon
        return icon
    }

    /**
     * Built and cached in the same way as the plus icon, with a different path.
     */
    private fun removeCircleOutlineIcon(): ImageVector {
        removeCircleOutline?.let { return it }
        val icon = materialIcon("Filled.RemoveCircleOutline") {
            materialPath {
                // Minus bar: a 10 by 2 rectangle from (7,11) to (17,13), centered on (12,12).
                moveTo(7.0f, 11.0f)
                verticalLineToRelative(2.0f)
                horizontalLineToRelative(10.0f)
                verticalLineToRelative(-2.0f)
                lineTo(7.0f, 11.0f)
                close()
                // Same ring as the plus icon, with outer radius 10 and inner radius 8.
                moveTo(12.0f, 2.0f)
                curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
                reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
                reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
                close()
                moveTo(12.0f, 20.0f)
                curveToRelative(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f)
                reflectiveCurveToRelative(3.59f, -8.0f, 8.0f, -8.0f)
                reflectiveCurveToRelative(8.0f, 3.59f, 8.0f, 8.0f)
                reflectiveCurveToRelative(-3.59f, 8.0f, -8.0f, 8.0f)
                close()
            }
        }
        // From here on removeCircleOutlineIcon returns this cached vector without building it
        // again.
        removeCircleOutline = icon
        return icon
    }
}
