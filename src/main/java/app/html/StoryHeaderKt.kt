/*
 * Builds a story's header column with a section label, an optional LIVE badge, the headline and a
 * timestamp line. storyMeta first derives the label, the live flag and the meta text from the
 * Story, then lays them out top to bottom between 8dp spacers, calling liveBadge only for live
 * stories. Timestamps are formatted in the device's default time zone with a US locale, and fall
 * back to a relative time span string if formatting throws.
 */
package app.html

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bravevan.domain.model.newStory.Story
import app.survey.style.SurveyColors
import app.survey.style.SurveyTypography
import app.time.TodayChecker
import ads.AdsUtils


/**
 * Renders story header elements: section label, LIVE badge, headline,
 * and timestamp.
 *
 * Conditionals:
 * - section label: always, falling back to the primary section name
 * - LIVE badge: when "@live-article" in tags
 * - headline + timestamp: always
 */

@Composable
internal fun liveBadge() {
  // Pill-shaped row on a 4dp rounded background, holding a small dot and the "LIVE" label, both in
  // the live indicator color.
  Row(
    modifier = Modifier
      .background(SurveyColors.liveBadgeBackground, androidx.compose.foundation.shape.RoundedCornerShape(4.dp))
      .padding(horizontal = 8.dp, vertical = 4.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The dot is a 6dp square with 4dp rounded corners, set 8dp apart from the text by the Text's
    // start padding.
    Box(
      modifier = Modifier
        .width(6.dp)
        .height(6.dp)
        .background(SurveyColors.liveIndicator, androidx.compose.foundation.shape.RoundedCornerShape(4.dp)),
    )
    Text(
      text = "LIVE",
      modifier = Modifier.padding(start = 8.dp),
      color = SurveyColors.liveIndicator,
      style = MaterialTheme.typography.bodySmall,
    )
  }
}

@Composable
internal fun storyMeta(
  story: Story,
  highlighted: Boolean,
  onGiftClick: () -> Unit,
) {
  val rawSurfacing = story.sectionName
  // Uses sectionName unless it is null or blank, then the taxonomy's primary section name, else an
  // empty string. For example, sectionName " " with primary section "Sports" gives "Sports", and
  // if both are blank the label is "".
  val sectionTitle: String = when {
    rawSurfacing.isNullOrBlank() -> {
      val fallback = story.taxonomy
      when {
        // The negated check is true only when taxonomy, primarySection and name are all non-null
        // and the name is non-blank.
        !fallback?.primarySection?.name.isNullOrBlank() ->
          fallback?.primarySection?.name ?: ""
        else -> ""
      }
    }
    else -> rawSurfacing
  }

  // The badge shows only for stories tagged "@live-article".
  val isLive = story.tags?.any { it == "@live-article" } == true

  // Human-readable timestamp: "Updated ... Posted/Today ..."
  val metaText = buildString {
    // The updated part ends with ";" and the published part starts with a space, so both together
    // give "Updated A; Posted B". Only a published date leaves a leading space, and neither date
    // leaves an empty line.
    story.updatedDate?.let { updated ->
      try {
        // The pattern comes from Story.timestampPattern on the date's string form. Any exception
        // while building the formatter or formatting falls through to the relative span string.
        val dateFormat = java.text.SimpleDateFormat(Story.timestampPattern(updated.toString()), java.util.Locale.US).apply {
          timeZone = java.util.TimeZone.getDefault()
        }
        append("Updated ${dateFormat.format(updated.toEpochMilli())};")
      } catch (_: Exception) {
        append("Updated ${android.text.format.DateUtils.getRelativeTimeSpanString(updated.toEpochMilli())};")
      }
    }
    story.publishedDate?.let { first ->
      val verb = if (TodayChecker.isToday(first.toString())) "Today" else "Posted"
      try {
        val dateFormat = java.text.SimpleDateFormat(Story.timestampPattern(first.toString()), java.util.Locale.US).apply {
          timeZone = java.util.TimeZone.getDefault()
        }
        append(" $verb ${dateFormat.format(first.toEpochMilli())}")
      } catch (_: Exception) {
        append(" $verb ${android.text.format.DateUtils.getRelativeTimeSpanString(first.toEpochMilli())}")
      }
    }
  }

  val cd = MaterialTheme.colorScheme
  Column(modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp)) {
    Spacer(modifier = Modifier.height(8.dp))

    Text(
      text = sectionTitle,
      color = SurveyColors.sectionLabel,
      style = SurveyTypography.sectionLabel,
    )

    Spacer(modifier = Modifier.height(8.dp))

    if (isLive) {
      liveBadge()
    }

    // This spacer is unconditional, so a story without the badge gets a 16dp gap between the label
    // and the headline.
    Spacer(modifier = Modifier.height(8.dp))

    // A null headline still renders an empty Text, which keeps the spacing below it unchanged.
    val headline = story.headline ?: ""
    Text(
      text = headline,
      color = cd.onSurface,
      style = SurveyTypography.headline,
    )

    Spacer(modifier = Modifier.height(8.dp))

    // The meta line uses cd.onSurface at 0.6f, through Color.copy(alpha).
    Text(
      text = metaText,
      color = cd.onSurface.copy(alpha = 0.6f),
      style = SurveyTypography.meta,
    )

  }
}
