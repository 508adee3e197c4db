package f7

import androidx.compose.runtime.Composer
import com.bravevan.domain.model.newStory.Story
import j0.A_2
import j0.r1_2
import j0.t_2
import n0.Z0_2
import theme.AppColors
import theme.AppTypography
import java.util.Locale

/**
 * Renders a promo card as a column: a thick divider, an optional label and headline, then a thin
 * divider. Tapping anywhere on the column opens the promo when a call-to-action headline exists,
 * otherwise the article.
 */
fun PromoStoryCard(
    item: Story,
    openArticle: (Story) -> Unit,
    openPromo: (String) -> Unit,
    composer: Composer,
    changed: Int
) {
    val restartGroup = composer.startRestartGroup(310157818)
    // Each parameter owns a 3-bit slot in the changed mask: item in bits 1-3, openArticle in bits
    // 4-6, openPromo in bits 7-9. A value of 4, 32 or 256 marks the argument as changed, and 2, 16
    // or 128 marks it as the same.
    val dirty = (if (restartGroup.changed(item)) 4 else 2) or changed or
        (if (restartGroup.changed(openArticle)) 32 else 16) or
        (if (restartGroup.changed(openPromo)) 256 else 128)
    // 0x93 keeps the low "same" bit of each slot plus bit 0. Work is skipped only when all three
    // arguments are unchanged (2|16|128 = 146), bit 0 is clear, and the composer allows skipping.
    if ((dirty and 0x93) == 146 && restartGroup.skipping) {
        restartGroup.skipToGroupEnd()
    } else {
        val companion = B0.j_2.a_2.a
        restartGroup.startReplaceGroup(1434348194)
        // The click lambda captures all three arguments, so it is rebuilt when item, openArticle
        // or openPromo changes. Otherwise the remembered instance is reused across recompositions.
        val cArgChanged = ((dirty and 0x70) == 32) or (restartGroup.changed(item) or ((dirty and 0x380) == 256))
        var rememberedValue = restartGroup.rememberedValue()
        if (cArgChanged || rememberedValue === Composer.Empty) {
            // ctaHeadline is read when the click happens, not when the lambda is built. A non-null
            // value is passed to openPromo as the argument.
            rememberedValue = {
                val ctaHeadline = item.ctaHeadline
                if (ctaHeadline != null) openPromo(ctaHeadline) else openArticle(item)
            }
            restartGroup.updateRememberedValue(rememberedValue)
        }
        val onClick = rememberedValue as () -> Unit
        restartGroup.endReplaceGroup()
        val modifier = androidx.compose.foundation.layout.e_2.g(
            androidx.compose.foundation.c_2.b(companion, null, onClick, 7), 25f, 0.0f, 2
        )
        val columnMeasurePolicy = P.i_2.a(P.b.b_4, B0.d_2.a_2.m, restartGroup, 0)
        val compositeKeyHash = restartGroup.compoundKeyHash
        val localMap = restartGroup.currentCompositionLocalMap
        val materializedModifier = B0.i_2.c(modifier, restartGroup)
        val constructor = a1.e_2.a_2.b_4
        // Emit the column's layout node
        restartGroup.startReusableNode()
        if (restartGroup.inserting) {
            restartGroup.createNode(constructor)
        } else {
            restartGroup.useNode()
        }
        Z0_2.a(restartGroup, columnMeasurePolicy, a1.e_2.a_2.e)
        Z0_2.a(restartGroup, localMap, a1.e_2.a_2.d_4)
        val setCompositeKeyHash = a1.e_2.a_2.f
        // The key hash is written to the node only when the node is new or the stored hash
        // differs, which avoids a redundant apply on each recomposition.
        if (restartGroup.inserting || restartGroup.rememberedValue() != compositeKeyHash) {
            restartGroup.updateRememberedValue(compositeKeyHash)
            restartGroup.apply(compositeKeyHash, setCompositeKeyHash)
        }
        Z0_2.a(restartGroup, materializedModifier, a1.e_2.a_2.c_4)
        val dividerPadding = 4f
        A_2.a(
            androidx.compose.foundation.layout.e_2.g(companion, 0.0f, dividerPadding, 1),
            3.5f, AppColors.promoDividerStrong, restartGroup, 438, 0
        )
        // The call-to-action headline wins over the regular headline
        val headline = item.ctaHeadline ?: item.headline
        // This replace group keeps the slot table aligned whether or not the label and headline
        // are emitted.
        restartGroup.startReplaceGroup(-703827713)
        if (headline != null) {
            val label = item.label
            // A missing label becomes an empty string, so a label line is still laid out.
            // Locale.ROOT keeps the uppercasing independent of the device language.
            val upperCase = (label ?: "").uppercase(Locale.ROOT)
            val topPadding = 6f
            val labelModifier = androidx.compose.foundation.layout.e_2.i(companion, 0.0f, topPadding, 0.0f, 0.0f, 13)
            val colorsLocal = t_2.a_5
            r1_2.b(
                upperCase, labelModifier, (restartGroup.consume(colorsLocal) as j0.s_2).q, 0L, null, 0L, null, null,
                0L, 0, false, 0, 0, AppTypography.promoLabel, restartGroup, 48, 1572864, 65528
            )
            val headlineModifier = androidx.compose.foundation.layout.e_2.i(companion, 0.0f, topPadding, 0.0f, 0.0f, 13)
            val headlineStyle = AppTypography.promoHeadline
            r1_2.b(
                headline, headlineModifier, (restartGroup.consume(colorsLocal) as j0.s_2).q, 0L, null, 0L, null, null,
                0L, 0, false, 0, 0, headlineStyle, restartGroup, 48, 1572864, 65528
            )
        }
        restartGroup.endReplaceGroup()
        A_2.a(
            androidx.compose.foundation.layout.e_2.g(companion, 0.0f, dividerPadding, 1),
            1.5f, AppColors.promoDividerLight, restartGroup, 438, 0
        )
        restartGroup.endNode()
    }
    // The restart scope re-invokes this function with bit 0 forced on, which rules out the skip
    // path on that run.
    restartGroup.endRestartGroup()?.updateScope { nextComposer, _ ->
        PromoStoryCard(item, openArticle, openPromo, nextComposer, changed or 1)
    }
}
