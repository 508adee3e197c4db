/*
 * Builds a scrollable help dialog about custom alerts: a header with a close button and a title,
 * several paragraphs from string resources, an illustration, and one sentence with inline plus and
 * minus icons. CustomAlertsScreenTheme applies the app color scheme and hosts CustomAlertsScreen,
 * which places CustomTextWithIcons in its body. The only way out is the closeDialog callback,
 * passed unchanged from the themed entry point to the close icon's click handler.
 */
package com.bravevan.myapplication.ui.interest.help

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircleOutline
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.RemoveCircleOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bravevan.myapplication.new_ui.getColorScheme

/**
 * Entry point for the dialog; darkTheme falls back to the system setting whenever no explicit
 * value is passed, and closeDialog is forwarded untouched.
 */
@Composable
fun CustomAlertsScreenTheme(
    darkTheme: Boolean = isSystemInDarkTheme(), closeDialog: () -> Unit
) {
    // Every MaterialTheme.colorScheme lookup in CustomAlertsScreen and CustomTextWithIcons reads
    // the scheme set here, so calling CustomAlertsScreen directly would use whatever theme
    // encloses the caller instead.
    MaterialTheme(
        colorScheme = getColorScheme(darkTheme)
    ) {
        CustomAlertsScreen(closeDialog)
    }
}

@Composable
fun CustomAlertsScreen(closeDialog: () -> Unit) {
    // Padding comes after verticalScroll in the chain, so it lies inside the scrolling content and
    // scrolls with it, while the background fills the whole viewport behind.
    Column(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.background)
            .verticalScroll(rememberScrollState())
            .padding(PaddingValues(horizontal = 20.dp, vertical = 10.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Tapping this 25dp icon is the only control that invokes closeDialog.
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = null,
                modifier = Modifier
                    .size(25.dp)
                    .clickable(onClick = { closeDialog() }),
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )

            // The two equal-weight spacers split the row's leftover width, so the title is
            // centered in the space right of the icon rather than across the full row; with a 25dp
            // icon the title sits about 12.5dp right of the row's midpoint.
            Spacer(modifier = Modifier.weight(1f))

            Text(
                text = stringResource(com.bravevan.myapplication.R.string.custom_alert_title),
                modifier = Modifier.align(Alignment.CenterVertically),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.weight(1f))
        }
        // Every block below is separated by the same fixed 20dp gap.
        Spacer(modifier = Modifier.size(20.dp))
        Text(
            text = stringResource(com.bravevan.myapplication.R.string.description_notifications),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 16.sp
        )
        Spacer(modifier = Modifier.size(20.dp))
        Text(
            text = stringResource(com.bravevan.myapplication.R.string.description_app_suggestions),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 16.sp
        )
        Spacer(modifier = Modifier.size(20.dp))
        // The image spans the full width in a box 300dp tall; how the drawable fits inside that
        // box follows Image's default content scale.
        Image(
            painter = painterResource(id = com.bravevan.myapplication.R.drawable.help),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(300.dp),
        )
        Spacer(modifier = Modifier.size(20.dp))
        // This paragraph is built in code because it needs icons placed inside the text flow.
        CustomTextWithIcons()
        Spacer(modifier = Modifier.size(20.dp))
            Text(
                text = stringResource(com.bravevan.myapplication.R.string.description_daily_summary),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 16.sp
            )
        Spacer(modifier = Modifier.size(20.dp))
        Text(
            text = stringResource(com.bravevan.myapplication.R.string.description_custom_alerts_requirement),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 16.sp
        )

    }

}
/**
 * Renders one paragraph whose wording is written inline rather than read from resources, with
 * icons drawn in the middle of the text.
 */
@Composable
fun CustomTextWithIcons() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // These keys must match the ids given to appendInlineContent below for the marked spans to
        // be replaced by icons.
        val inlineContent = mapOf(
            "plus" to InlineTextContent(
                Placeholder(
                    width = 25.sp,
                    height = 25.sp,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                )
            ) {
                // The placeholder is sized in sp, so it grows with the user's font scale while the
                // icon stays 25dp; at a font scale of 1.3 the reserved slot is about 32.5dp wide
                // and the icon takes only part of it.
                Icon(
                    imageVector = Icons.Default.AddCircleOutline,
                    contentDescription = stringResource(com.bravevan.myapplication.R.string.plus_circle_content_description),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .size(25.dp),
                    tint = MaterialTheme.colorScheme.onSurfaceVariant
                )
            },

            "minus" to InlineTextContent(
                Placeholder(
                    width = 25.sp,
                    height = 25.sp,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                )
            ) {
                Icon(
                    imageVector = Icons.Default.RemoveCircleOutline,
                    contentDescription = stringResource(com.bravevan.myapplication.R.string.minus_circle_content_description),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .size(25.dp),
                    tint = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        )
        // Each appendInlineContent call stores "[icon]" as alternate text tagged with an id; Text
        // then swaps each tagged span for the composable under that id.
        val text =
            buildAnnotatedString {
                append("Scroll to see available topics, which include news subjects and locations. " +
                        "Tap on a ")
                appendInlineContent("plus", "[icon]")
                append("to add an item, or a ")
                appendInlineContent("minus", "[icon]")
                append(" to remove it.")
            }
        // Passing inlineContent here turns the two tagged spans into icons; without it the
        // alternate text would show in their place.
        Text(
            text = text,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 16.sp,
            inlineContent = inlineContent
        )
    }
}
