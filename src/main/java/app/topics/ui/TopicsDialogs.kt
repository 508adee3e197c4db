package app.topics.ui

import app.news.readitlater.DeleteTrialAction
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.runtime.a_2
import callbacks.CloseDialogCallback
import collections.Maps
import fonts.TextWeight
import functions.Lambda0
import functions.Lambda3
import graphics.Colors
import graphics.SolidBrush
import app.work.AppHelpers
import icons.AddCircleOutlineIcon
import icons.CloseIcon
import icons.RemoveCircleOutlineIcon
import images.Images
import inlinetext.InlineContent
import inlinetext.InlineContents
import keys.NodeKeys
import lambdas.ComposableLambdas
import lang.UnitValue
import lang.ValuePair
import layout.Arrangements
import layout.ColumnPolicies
import layout.Padding
import layout.RowPolicies
import layout.RowScopeModifiers
import material.IconComposables
import material.Palette
import material.PaletteLocals
import material.Texts
import material.Themes
import node.UiNode
import res.Painters
import resources.Strings
import spacing.Spacers
import state.Updater
import text.PlaceholderSize
import text.RichText
import theme.ThemeColors
import ui.Alignments
import ui.ModifierMaterializer
import ui.UiModifier
import units.TextUnits
import vector.PathCommands
import vector.VectorDefaults
import vector.VectorImage

object TopicsDialogs {

    @JvmStatic
    fun HelpContent(closeDialog: CloseDialogCallback, composer: a_2, changed: Int) {
        val group = composer.r(-464754690)
        // Bit 4 marks closeDialog as changed since the last pass and bit 2 as unchanged; these are
        // OR-ed onto the caller's flags before the skip test.
        val dirty = changed or (if (group.l(closeDialog)) 4 else 2)
        // The body is skipped only when the low two bits equal 2 and the group allows skipping;
        // any other combination redraws everything below.
        if ((dirty and 3) == 2 && group.u()) {
            group.x()
        } else {
            val root = UiModifier.Empty.instance
            val paletteKey = PaletteLocals.current
            val scrolled = AppHelpers.scrollable(
                androidx.compose.foundation.a_2.a(
                    root,
                    (group.v(paletteKey) as Palette).background,
                    androidx.compose.ui.graphics.f_2.a
                ),
                AppHelpers.rememberScroll(group)
            )
            // The outer padding is 20 horizontally and 10 vertically, and the larger value doubles
            // as the gap between paragraphs.
            val small = 10f
            val large = 20f
            val padded = androidx.compose.foundation.layout.e_2.d(scrolled, Padding(large, small, large, small))

            // Outer column node
            val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.Defaults.start, group, 0)
            val columnHash = group.P
            val columnLocals = group.P()
            val columnModifier = ModifierMaterializer.materialize(padded, group)
            val factory = UiNode.NodeOps.factory
            group.t()
            // When the group is inserting, a new node is created from the factory; otherwise the
            // existing node is reused and only its properties below are updated.
            if (group.O) {
                group.y(factory)
            } else {
                group.B()
            }
            val setMeasurePolicy = UiNode.NodeOps.setMeasurePolicy
            Updater.set(group, columnPolicy, setMeasurePolicy)
            val setLocalMap = UiNode.NodeOps.setLocalMap
            Updater.set(group, columnLocals, setLocalMap)
            val setHash = UiNode.NodeOps.setHash
            // The hash is written on insertion or when the stored value differs, so an unchanged
            // node is left untouched.
            if (group.O || group.f() != columnHash) {
                NodeKeys.update(columnHash, group, columnHash, setHash)
            }
            val setModifier = UiNode.NodeOps.setModifier
            Updater.set(group, columnModifier, setModifier)

            // Header row with the close button and the title
            val fillWidth = androidx.compose.foundation.layout.f_2.a
            val rowAlignment = Alignments.Defaults.centerVertically
            // The header row lays out its children centred vertically, with the close icon, a
            // weighted spacer, the title and another weighted spacer in that order.
            val rowPolicy = RowPolicies.rowPolicy(Arrangements.start, rowAlignment, group, 48)
            val rowHash = group.P
            val rowLocals = group.P()
            val rowModifier = ModifierMaterializer.materialize(fillWidth, group)
            group.t()
            if (group.O) {
                group.y(factory)
            } else {
                group.B()
            }
            Updater.set(group, rowPolicy, setMeasurePolicy)
            Updater.set(group, rowLocals, setLocalMap)
            if (group.O || group.f() != rowHash) {
                NodeKeys.update(rowHash, group, rowHash, setHash)
            }
            Updater.set(group, rowModifier, setModifier)

            // Close icon vector, built once and cached
            var closeIcon = CloseIcon.cached
            // The vector is built once and stored in CloseIcon.cached, so later passes reuse the
            // same image instead of rebuilding the path.
            if (closeIcon == null) {
                val builder = VectorImage.Builder("Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fillType = VectorDefaults.fillType
                val fill = SolidBrush(Colors.black)
                val path = PathCommands()
                path.moveTo(19.0f, 6.41f)
                path.lineTo(17.59f, 5.0f)
                path.lineTo(12.0f, 10.59f)
                path.lineTo(6.41f, 5.0f)
                path.lineTo(5.0f, 6.41f)
                path.lineTo(10.59f, 12.0f)
                path.lineTo(5.0f, 17.59f)
                path.lineTo(6.41f, 19.0f)
                path.lineTo(12.0f, 13.41f)
                path.lineTo(17.59f, 19.0f)
                path.lineTo(19.0f, 17.59f)
                path.lineTo(13.41f, 12.0f)
                path.close()
                VectorImage.Builder.addPath(builder, path.nodes, fill)
                closeIcon = builder.build()
                CloseIcon.cached = closeIcon
            }
            val iconModifier = androidx.compose.foundation.layout.f_2.g(root, 25f)
            group.L(-1228255345)
            // Masking with 0xe and comparing with 4 is true only when closeDialog was flagged as
            // changed in this pass.
            val callbackChanged = (dirty and 0xe) == 4
            var remembered = group.f()
            // The click action is rebuilt when the callback changed or nothing is stored yet, so
            // the close button never holds a stale closeDialog.
            if (callbackChanged || remembered === a_2.a_3.a) {
                remembered = DeleteTrialAction(closeDialog, 3)
                group.E(remembered)
            }
            val onCloseClick = remembered as Lambda0
            // This closes the remembered group opened just before the callback check, so groups
            // stay balanced on every pass.
            group.T(false)
            IconComposables.icon(
                closeIcon,
                null,
                androidx.compose.foundation.c_2.b(iconModifier, null, onCloseClick, 7),
                (group.v(paletteKey) as Palette).content,
                group,
                48,
                0
            )
            // Equal weighted spacers on both sides of the title centre it in the space left after
            // the icon.
            Spacers.spacer(RowScopeModifiers.weighted(), group)
            val titleWeight = TextWeight.bold
            val title = Strings.get(group, 2132017257)
            val titleSize = TextUnits.sp(20)
            Texts.text(
                title, VerticalAlignElement(), (group.v(paletteKey) as Palette).content, titleSize, titleWeight,
                0L, null, null, 0L, 0, false, 0, 0, null, group,
                199680, 0, 131024
            )
            Spacers.spacer(RowScopeModifiers.weighted(), group)
            // This closes the header row node; the final group.T(true) further down closes the
            // outer column.
            group.T(true)

            Spacers.spacer(androidx.compose.foundation.layout.f_2.g(root, large), group)
            val firstParagraph = Strings.get(group, 2132017272)
            val firstSize = TextUnits.sp(16)
            Texts.text(
                firstParagraph, null, (group.v(paletteKey) as Palette).content, firstSize, null,
                0L, null, null, 0L, 0, false, 0, 0, null, group,
                3072, 0, 131058
            )
            Spacers.spacer(androidx.compose.foundation.layout.f_2.g(root, large), group)
            val secondParagraph = Strings.get(group, 2132017268)
            val secondSize = TextUnits.sp(16)
            Texts.text(
                secondParagraph, null, (group.v(paletteKey) as Palette).content, secondSize, null,
                0L, null, null, 0L, 0, false, 0, 0, null, group,
                3072, 0, 131058
            )
            Spacers.spacer(androidx.compose.foundation.layout.f_2.g(root, large), group)
            // The image fills the width at a fixed height of 300.
            Images.image(
                Painters.painter(2131230932, group, 6),
                null,
                androidx.compose.foundation.layout.f_2.b(fillWidth, 300f),
                null,
                null,
                0.0f,
                group,
                432,
                120
            )
            Spacers.spacer(androidx.compose.foundation.layout.f_2.g(root, large), group)
            // The instructions are drawn as their own restartable group with changed flags 0.
            InstructionsText(group, 0)
            Spacers.spacer(androidx.compose.foundation.layout.f_2.g(root, large), group)
            val thirdParagraph = Strings.get(group, 2132017271)
            val thirdSize = TextUnits.sp(16)
            Texts.text(
                thirdParagraph, null, (group.v(paletteKey) as Palette).content, thirdSize, null,
                0L, null, null, 0L, 0, false, 0, 0, null, group,
                3072, 0, 131058
            )
            Spacers.spacer(androidx.compose.foundation.layout.f_2.g(root, large), group)
            val fourthParagraph = Strings.get(group, 2132017270)
            val fourthSize = TextUnits.sp(16)
            Texts.text(
                fourthParagraph, null, (group.v(paletteKey) as Palette).content, fourthSize, null,
                0L, null, null, 0L, 0, false, 0, 0, null, group,
                3072, 0, 131058
            )
            group.T(true)
        }
        // The restart scope, when present, gets a restarter holding the original arguments so this
        // content can be redrawn alone.
        val scope = group.V()
        if (scope != null) {
            scope.d = HelpContentRestarter(closeDialog, changed)
        }
    }

    @JvmStatic
    fun ThemedHelpContent(uiState: Boolean, closeDialog: CloseDialogCallback, composer: a_2, changed: Int) {
        val group = composer.r(-914749667)
        // Bits 4 and 2 report whether uiState changed and bits 32 and 16 whether closeDialog
        // changed; under mask 0x13 the value 18 means neither changed, and the body is then
        // skipped if the group allows it.
        if ((((if (group.c(uiState)) 4 else 2) or changed or (if (group.l(closeDialog)) 32 else 16)) and 0x13) == 18 &&
            group.u()
        ) {
            group.x()
        } else {
            group.r0()
            // When bit 1 of changed is set and a0() is false, x() is called before theming
            // continues.
            if ((changed and 1) != 0 && !group.a0()) {
                group.x()
            }
            group.U()
            Themes.theme(
                if (uiState) ThemeColors.dark else ThemeColors.light,
                null,
                null,
                ComposableLambdas.remember(-1312370231, CloseDialogLambda(closeDialog), group),
                group,
                3072,
                6
            )
        }
        val scope = group.V()
        if (scope != null) {
            scope.d = ThemedHelpContentRestarter(uiState, closeDialog, changed)
        }
    }

    @JvmStatic
    fun InstructionsText(composer: a_2, changed: Int) {
        val group = composer.r(264651696)
        // Zero changed flags together with a skippable group means there is nothing new to draw.
        if (changed == 0 && group.u()) {
            group.x()
        } else {
            val root = UiModifier.Empty.instance
            val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.Defaults.start, group, 0)
            val columnHash = group.P
            val columnLocals = group.P()
            val columnModifier = ModifierMaterializer.materialize(root, group)
            val factory = UiNode.NodeOps.factory
            group.t()
            if (group.O) {
                group.y(factory)
            } else {
                group.B()
            }
            Updater.set(group, columnPolicy, UiNode.NodeOps.setMeasurePolicy)
            Updater.set(group, columnLocals, UiNode.NodeOps.setLocalMap)
            val setHash = UiNode.NodeOps.setHash
            if (group.O || group.f() != columnHash) {
                NodeKeys.update(columnHash, group, columnHash, setHash)
            }
            Updater.set(group, columnModifier, UiNode.NodeOps.setModifier)
            // The text contains the markers "plus" and "minus", and each must match a key in the
            // inline map built below or that placeholder shows no icon.
            val builder = RichText.Builder()
            builder.append("Scroll to see available topics, which include news subjects and locations. Tap on a ")
            InlineContents.append(builder, "plus")
            builder.append(" to add an item, or a ")
            InlineContents.append(builder, "minus")
            builder.append(" to remove it.")
            val instructions = builder.build()
            // Inline icons shown in place of the "plus" and "minus" markers
            val map = Maps.ofPairs(
                ValuePair(
                    "plus",
                    InlineContent(
                        PlaceholderSize(TextUnits.sp(25), TextUnits.sp(25)),
                        ComposableLambdas.remember(-1910003073, object : Lambda3 {
                            override fun invoke(o: Any?, o2: Any?, o3: Any?): Any? {
                                val slot = o2 as a_2
                                val flags = (o3 as Number).toInt()
                                // The inline slot is skipped only when the flag bits under mask
                                // 0x11 equal 16 and the slot allows skipping.
                                if ((flags and 0x11) == 16 && slot.u()) {
                                    slot.x()
                                } else {
                                    // The plus icon is built once and kept in
                                    // AddCircleOutlineIcon.cached, so later passes reuse it.
                                    var plusIcon = AddCircleOutlineIcon.cached
                                    if (plusIcon == null) {
                                        val iconBuilder = VectorImage.Builder(
                                            "Filled.AddCircleOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L,
                                            0, false, 96
                                        )
                                        val fillType = VectorDefaults.fillType
                                        val fill = SolidBrush(Colors.black)
                                        val path = PathCommands()
                                        path.moveTo(13.0f, 7.0f)
                                        path.horizontalLineToRelative(-2.0f)
                                        path.verticalLineToRelative(4.0f)
                                        path.lineTo(7.0f, 11.0f)
                                        path.verticalLineToRelative(2.0f)
                                        path.horizontalLineToRelative(4.0f)
                                        path.verticalLineToRelative(4.0f)
                                        path.horizontalLineToRelative(2.0f)
                                        path.verticalLineToRelative(-4.0f)
                                        path.horizontalLineToRelative(4.0f)
                                        path.verticalLineToRelative(-2.0f)
                                        path.horizontalLineToRelative(-4.0f)
                                        path.lineTo(13.0f, 7.0f)
                                        path.close()
                                        path.moveTo(12.0f, 2.0f)
                                        path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                                        path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
                                        path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
                                        path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
                                        path.close()
                                        path.moveTo(12.0f, 20.0f)
                                        path.curveToRelative(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f)
                                        path.reflectiveCurveToRelative(3.59f, -8.0f, 8.0f, -8.0f)
                                        path.reflectiveCurveToRelative(8.0f, 3.59f, 8.0f, 8.0f)
                                        path.reflectiveCurveToRelative(-3.59f, 8.0f, -8.0f, 8.0f)
                                        path.close()
                                        VectorImage.Builder.addPath(iconBuilder, path.nodes, fill)
                                        plusIcon = iconBuilder.build()
                                        AddCircleOutlineIcon.cached = plusIcon
                                    }
                                    val description = Strings.get(slot, 2132017605)
                                    val center = Alignments.Defaults.centerHorizontally
                                    IconComposables.icon(
                                        plusIcon,
                                        description,
                                        androidx.compose.foundation.layout.f_2.g(HorizontalAlignElement(center), 25f),
                                        (slot.v(PaletteLocals.current) as Palette).content,
                                        slot,
                                        0,
                                        0
                                    )
                                }
                                return UnitValue.instance
                            }
                        }, group)
                    )
                ),
                ValuePair(
                    "minus",
                    InlineContent(
                        PlaceholderSize(TextUnits.sp(25), TextUnits.sp(25)),
                        ComposableLambdas.remember(379473344, object : Lambda3 {
                            override fun invoke(o: Any?, o2: Any?, o3: Any?): Any? {
                                val slot = o2 as a_2
                                val flags = (o3 as Number).toInt()
                                if ((flags and 0x11) == 16 && slot.u()) {
                                    slot.x()
                                } else {
                                    // The minus icon is built once and kept in
                                    // RemoveCircleOutlineIcon.cached, the same way as the plus
                                    // icon.
                                    var minusIcon = RemoveCircleOutlineIcon.cached
                                    if (minusIcon == null) {
                                        val iconBuilder = VectorImage.Builder(
                                            "Filled.RemoveCircleOutline", 24.0f, 24.0f, 24.0f, 24.0f,
                                            0L, 0, false, 96
                                        )
                                        val fillType = VectorDefaults.fillType
                                        val fill = SolidBrush(Colors.black)
                                        val path = PathCommands()
                                        path.moveTo(7.0f, 11.0f)
                                        path.verticalLineToRelative(2.0f)
                                        path.horizontalLineToRelative(10.0f)
                                        path.verticalLineToRelative(-2.0f)
                                        path.lineTo(7.0f, 11.0f)
                                        path.close()
                                        path.moveTo(12.0f, 2.0f)
                                        path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                                        path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
                                        path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
                                        path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
                                        path.close()
                                        path.moveTo(12.0f, 20.0f)
                                        path.curveToRelative(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f)
                                        path.reflectiveCurveToRelative(3.59f, -8.0f, 8.0f, -8.0f)
                                        path.reflectiveCurveToRelative(8.0f, 3.59f, 8.0f, 8.0f)
                                        path.reflectiveCurveToRelative(-3.59f, 8.0f, -8.0f, 8.0f)
                                        path.close()
                                        VectorImage.Builder.addPath(iconBuilder, path.nodes, fill)
                                        minusIcon = iconBuilder.build()
                                        RemoveCircleOutlineIcon.cached = minusIcon
                                    }
                                    val description = Strings.get(slot, 2132017485)
                                    val center = Alignments.Defaults.centerHorizontally
                                    IconComposables.icon(
                                        minusIcon,
                                        description,
                                        androidx.compose.foundation.layout.f_2.g(HorizontalAlignElement(center), 25f),
                                        (slot.v(PaletteLocals.current) as Palette).content,
                                        slot,
                                        0,
                                        0
                                    )
                                }
                                return UnitValue.instance
                            }
                        }, group)
                    )
                )
            )
            val textSize = TextUnits.sp(16)
            // The map passed here supplies the icons for the inline markers inside the
            // instructions text.
            Texts.richText(
                instructions,
                null,
                (group.v(PaletteLocals.current) as Palette).content,
                textSize,
                0L,
                0L,
                0,
                false,
                0,
                0,
                map,
                null,
                null,
                group,
                3072
            )
            group.T(true)
        }
        val scope = group.V()
        if (scope != null) {
            // LambdaAdapter(changed) builds variant 0, which restarts this text with changed flags
            // forced to ChangedFlags.update(1) rather than the saved changed value.
            scope.d = LambdaAdapter(changed)
        }
    }
}
