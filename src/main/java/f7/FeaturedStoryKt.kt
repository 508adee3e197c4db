package f7

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.bravevan.domain.model.newStory.Story
import j0.r1_2
import j0.t_2
import n0.Z0_2
import theme.AppColors
import theme.AppTypography
import java.util.Locale

/**
 * Renders the featured story card with a 16:9 image, an optional label, the headline, an optional
 * summary and a byline. The secondary stories follow underneath, each with its related headlines
 * shown as bulleted rows.
 */
fun FeaturedStory(
    item: Story,
    secondaryItems: List<Story>,
    openArticle: (Story) -> Unit,
    composer: Composer,
    changed: Int
) {
    val restartGroup = composer.startRestartGroup(-61224455)
    // Slots follow the same layout as PromoStoryCard: item, secondaryItems and openArticle use
    // 4/2, 32/16 and 256/128. Skipping needs all three to be unchanged (146).
    val dirty = changed or (if (restartGroup.changed(item)) 4 else 2) or
        (if (restartGroup.changed(secondaryItems)) 32 else 16) or
        (if (restartGroup.changed(openArticle)) 256 else 128)
    if ((dirty and 0x93) == 146 && restartGroup.skipping) {
        restartGroup.skipToGroupEnd()
    } else {
        // This may be null. It is checked only when a summary is rendered, so a missing value
        // fails only for items with a non-empty description.
        val providedValue = restartGroup.consume(c7.l_2.b_4) as b6.a_2?
        val companion = B0.j_2.a_2.a
        val boxMeasurePolicy = P.f_2.d(B0.d_2.a_2.a, false)
        val compositeKeyHash = restartGroup.compoundKeyHash
        val localMap = restartGroup.currentCompositionLocalMap
        val boxModifier = B0.i_2.c(companion, restartGroup)
        val constructor = a1.e_2.a_2.b_4
        // Outer box node
        restartGroup.startReusableNode()
        if (restartGroup.inserting) {
            restartGroup.createNode(constructor)
        } else {
            restartGroup.useNode()
        }
        val setMeasurePolicy = a1.e_2.a_2.e
        Z0_2.a(restartGroup, boxMeasurePolicy, setMeasurePolicy)
        val setCompositionLocals = a1.e_2.a_2.d_4
        Z0_2.a(restartGroup, localMap, setCompositionLocals)
        val setCompositeKeyHash = a1.e_2.a_2.f
        if (restartGroup.inserting || restartGroup.rememberedValue() != compositeKeyHash) {
            restartGroup.updateRememberedValue(compositeKeyHash)
            restartGroup.apply(compositeKeyHash, setCompositeKeyHash)
        }
        val setModifier = a1.e_2.a_2.c_4
        Z0_2.a(restartGroup, boxModifier, setModifier)
        val columnModifier = androidx.compose.foundation.layout.e_2.i(companion, 0.0f, 0.0f, 0.0f, 15f, 7)
        val verticalArrangement = P.b.b_4
        val horizontalAlignment = B0.d_2.a_2.m
        val columnMeasurePolicy = P.i_2.a(verticalArrangement, horizontalAlignment, restartGroup, 0)
        val columnKeyHash = restartGroup.compoundKeyHash
        val columnLocalMap = restartGroup.currentCompositionLocalMap
        val materializedColumn = B0.i_2.c(columnModifier, restartGroup)
        // Column holding the featured card and the secondary stories
        restartGroup.startReusableNode()
        if (restartGroup.inserting) {
            restartGroup.createNode(constructor)
        } else {
            restartGroup.useNode()
        }
        Z0_2.a(restartGroup, columnMeasurePolicy, setMeasurePolicy)
        Z0_2.a(restartGroup, columnLocalMap, setCompositionLocals)
        if (restartGroup.inserting || restartGroup.rememberedValue() != columnKeyHash) {
            restartGroup.updateRememberedValue(columnKeyHash)
            restartGroup.apply(columnKeyHash, setCompositeKeyHash)
        }
        Z0_2.a(restartGroup, materializedColumn, setModifier)
        restartGroup.startReplaceGroup(1570706848)
        // Only the openArticle slot is kept. A value of 256 means the callback changed, and
        // several remembered lambdas below key on that.
        val openArticleDirty = dirty and 0x380
        // The card click captures both openArticle and item, so a change in either rebuilds the
        // lambda.
        val cArgChanged = (openArticleDirty == 256) or restartGroup.changed(item)
        var rememberedValue = restartGroup.rememberedValue()
        val empty = Composer.Empty
        if (cArgChanged || rememberedValue === empty) {
            rememberedValue = { openArticle(item) }
            restartGroup.updateRememberedValue(rememberedValue)
        }
        val onClick = rememberedValue as () -> Unit
        restartGroup.endReplaceGroup()
        val clickableModifier = androidx.compose.foundation.c_2.b(companion, null, onClick, 7)
        val colorsLocal = t_2.a_5
        val backgroundColor = (restartGroup.consume(colorsLocal) as j0.s_2).p
        val rectangleShape = androidx.compose.ui.graphics.f_2.a
        val cardModifier = androidx.compose.foundation.a_2.a(clickableModifier, backgroundColor, rectangleShape)
        val cardMeasurePolicy = P.i_2.a(verticalArrangement, horizontalAlignment, restartGroup, 0)
        val cardKeyHash = restartGroup.compoundKeyHash
        val cardLocalMap = restartGroup.currentCompositionLocalMap
        val materializedCard = B0.i_2.c(cardModifier, restartGroup)
        // Clickable card with image, label, headline, summary and byline
        restartGroup.startReusableNode()
        if (restartGroup.inserting) {
            restartGroup.createNode(constructor)
        } else {
            restartGroup.useNode()
        }
        Z0_2.a(restartGroup, cardMeasurePolicy, setMeasurePolicy)
        Z0_2.a(restartGroup, cardLocalMap, setCompositionLocals)
        if (restartGroup.inserting || restartGroup.rememberedValue() != cardKeyHash) {
            restartGroup.updateRememberedValue(cardKeyHash)
            restartGroup.apply(cardKeyHash, setCompositeKeyHash)
        }
        Z0_2.a(restartGroup, materializedCard, setModifier)
        val painter = b5.h_2.a(item.imageUrl, restartGroup)
        val fillMaxWidth = androidx.compose.foundation.layout.f_2.a
        J.Z_2.a(
            painter, null,
            androidx.compose.foundation.layout.a_2.a(
                androidx.compose.foundation.a_2.a(fillMaxWidth, AppColors.imagePlaceholder, rectangleShape),
                1.7777778f
            ),
            null, Y0.j_2.a_2.c, 0.0f, restartGroup, 25008, 104
        )
        restartGroup.startReplaceGroup(-143094093)
        // Labels are shown only for non-subscriber items, and an empty label is skipped entirely
        // rather than drawn as blank space.
        if (!item.isSubscriberOnly) {
            val label = item.label
            if (label != null && label.isNotEmpty()) {
                val upperCase = label.uppercase(Locale.ROOT)
                r1_2.b(
                    upperCase, androidx.compose.foundation.layout.e_2.i(fillMaxWidth, 35f, 8f, 20f, 0.0f, 8),
                    (restartGroup.consume(colorsLocal) as j0.s_2).q, 0L, null, 0L, null, null, 0L, 2, false, 0, 0,
                    AppTypography.featuredLabel, restartGroup, 48, 1572912, 63480
                )
            }
        }
        restartGroup.endReplaceGroup()
        val headline = item.headline
        // A null headline renders as an empty line rather than removing the row.
        val headlineText = headline ?: ""
        val startPadding = 35f
        val topPadding = 5f
        val endPadding = 20f
        r1_2.b(
            headlineText, androidx.compose.foundation.layout.e_2.i(fillMaxWidth, startPadding, topPadding, endPadding, 0.0f, 8),
            0L, F0.p_2.l(28), null, 0L, null, null, 0L, 0, false, 0, 0, AppTypography.featuredHeadline,
            restartGroup, 3120, 1572864, 65524
        )
        restartGroup.startReplaceGroup(-143065945)
        val description = item.description
        if (description != null && description.isNotEmpty()) {
            // This throws IllegalStateException when the composition local gives null, though only
            // when a non-empty description is present.
            checkNotNull(providedValue)
            val descriptionModifier = androidx.compose.foundation.layout.e_2.i(fillMaxWidth, startPadding, topPadding, endPadding, 0.0f, 8)
            val descriptionStyle = AppTypography.featuredSummary
            r1_2.b(
                description, descriptionModifier, (restartGroup.consume(colorsLocal) as j0.s_2).q, 0L, null, 0L,
                null, null, y1.n_2.c, 2, false, 0, 0, descriptionStyle, restartGroup, 48, 1572918, 62456
            )
        }
        restartGroup.endReplaceGroup()
        val authorNames = item.authorNames
        // Null authors become an empty string, so the formatted byline may read with only the
        // relative time filled in.
        val formatArgs = arrayOf<Any>(authorNames ?: "", item.relativeTime())
        restartGroup.consume(AndroidCompositionLocals_androidKt.a_5)
        // The byline text comes from a string resource formatted with the authors and relative
        // time, using the current Context's resources.
        val byline = (restartGroup.consume(AndroidCompositionLocals_androidKt.b_4) as Context).resources
            .getString(2132017340, *formatArgs)
        val bylineModifier = androidx.compose.foundation.layout.e_2.i(fillMaxWidth, startPadding, topPadding, endPadding, 0.0f, 8)
        val bylineStyle = AppTypography.featuredByline
        r1_2.b(
            byline, bylineModifier, I0.X_2.b(0.6f, (restartGroup.consume(colorsLocal) as j0.s_2).q), 0L, null, 0L,
            null, null, y1.n_2.c, 2, false, 1, 0, bylineStyle, restartGroup, 48, 1575990, 54264
        )
        // This closes the card node, so the secondary stories are siblings of the card inside the
        // column, not inside the clickable area.
        restartGroup.endNode()
        restartGroup.startReplaceGroup(1570799526)
        for (secondaryItem in secondaryItems) {
            // Each secondary story gets its own remembered forwarding lambda. It depends only on
            // openArticle, because the story is passed in at call time.
            restartGroup.startReplaceGroup(-143021327)
            val openArticleChanged = openArticleDirty == 256
            var rememberedCallback = restartGroup.rememberedValue()
            if (openArticleChanged || rememberedCallback === empty) {
                rememberedCallback = { story: Story -> openArticle(story) }
                restartGroup.updateRememberedValue(rememberedCallback)
            }
            val onSecondaryClick = rememberedCallback as (Story) -> Unit
            restartGroup.endReplaceGroup()
            SecondaryStory(secondaryItem, onSecondaryClick, restartGroup, 0)
            restartGroup.startReplaceGroup(1570802550)
            val relatedItems = secondaryItem.secondaryItems
            // Related rows appear only when the list is non-empty and the P.J_2.h() check also
            // passes.
            if (!relatedItems.isEmpty() && P.J_2.h()) {
                for (relatedItem in relatedItems) {
                    restartGroup.startReplaceGroup(-387272165)
                    // Each related row's click captures its own relatedItem, so it is rebuilt when
                    // that item or openArticle changes.
                    val relatedChanged = (openArticleDirty == 256) or restartGroup.changed(relatedItem)
                    var rememberedClick = restartGroup.rememberedValue()
                    if (relatedChanged || rememberedClick === empty) {
                        rememberedClick = { openArticle(relatedItem) }
                        restartGroup.updateRememberedValue(rememberedClick)
                    }
                    val onRelatedClick = rememberedClick as () -> Unit
                    restartGroup.endReplaceGroup()
                    val relatedClickable = androidx.compose.foundation.c_2.b(companion, null, onRelatedClick, 7)
                    val rowPadding = 16f
                    val rowModifier = androidx.compose.foundation.layout.e_2.i(relatedClickable, rowPadding, 0.0f, rowPadding, rowPadding, 2)
                    val verticalAlignment = B0.d_2.a_2.k
                    val rowMeasurePolicy = P.L_2.a(P.b.a, verticalAlignment, restartGroup, 48)
                    val rowKeyHash = restartGroup.compoundKeyHash
                    val rowLocalMap = restartGroup.currentCompositionLocalMap
                    val materializedRow = B0.i_2.c(rowModifier, restartGroup)
                    val rowConstructor = a1.e_2.a_2.b_4
                    // Row with a bullet and the related headline
                    restartGroup.startReusableNode()
                    if (restartGroup.inserting) {
                        restartGroup.createNode(rowConstructor)
                    } else {
                        restartGroup.useNode()
                    }
                    Z0_2.a(restartGroup, rowMeasurePolicy, a1.e_2.a_2.e)
                    Z0_2.a(restartGroup, rowLocalMap, a1.e_2.a_2.d_4)
                    val setRowKeyHash = a1.e_2.a_2.f
                    if (restartGroup.inserting || restartGroup.rememberedValue() != rowKeyHash) {
                        restartGroup.updateRememberedValue(rowKeyHash)
                        restartGroup.apply(rowKeyHash, setRowKeyHash)
                    }
                    Z0_2.a(restartGroup, materializedRow, a1.e_2.a_2.c_4)
                    // The bullet is a 5x5 box offset 25 start and 16 top, then filled with the
                    // text colour.
                    val bulletModifier = androidx.compose.foundation.layout.f_2.b(
                        androidx.compose.foundation.layout.f_2.k(
                            androidx.compose.foundation.layout.e_2.i(companion, 25f, rowPadding, 0.0f, 0.0f, 12), 5f
                        ),
                        5f
                    )
                    val rowColorsLocal = t_2.a_5
                    P.f_2.a(
                        androidx.compose.foundation.a_2.a(bulletModifier, (restartGroup.consume(rowColorsLocal) as j0.s_2).q, X.f_2.a),
                        restartGroup, 0
                    )
                    Aa.b.a(androidx.compose.foundation.layout.f_2.k(companion, 8f), restartGroup)
                    val relatedHeadline = relatedItem.headline ?: ""
                    val relatedColor = (restartGroup.consume(rowColorsLocal) as j0.s_2).q
                    val relatedStyle = AppTypography.relatedHeadline
                    r1_2.b(
                        relatedHeadline, androidx.compose.foundation.layout.e_2.i(companion, rowPadding, 12f, rowPadding, 0.0f, 8),
                        relatedColor, F0.p_2.l(15), null, 0L, null, null, 0L, 0, false, 0, 0, relatedStyle,
                        restartGroup, 3120, 1572864, 65520
                    )
                    restartGroup.endNode()
                }
            }
            restartGroup.endReplaceGroup()
        }
        restartGroup.endReplaceGroup()
        restartGroup.endNode()
        // This closes the column, then the outer box, in the reverse of the order they were
        // opened.
        restartGroup.endNode()
    }
    restartGroup.endRestartGroup()?.updateScope { nextComposer, _ ->
        FeaturedStory(item, secondaryItems, openArticle, nextComposer, changed or 1)
    }
}
