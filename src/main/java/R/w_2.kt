/*
 * Composes a vertical lazy list over LazyLayout. It first folds the arguments into change bit
 * masks and skips the body when every field reads unchanged and the composer is skipping.
 * Otherwise it reads or rebuilds, in a fixed slot order, a derived item provider, a W_2 value from
 * f_2, a coroutine scope and a measure policy from v_2, each rebuilt only when the fields it
 * depends on say changed. These, plus an extra g_2 modifier while user scrolling is on, feed one
 * LazyLayout call, and the restart scope then receives every argument through s_2.
 */
@file:JvmName("w_2")

package R

import kotlinx.coroutines.CoroutineScope

import I.b0_2

import androidx.compose.ui.graphics.GraphicsContext

import androidx.compose.foundation.OverscrollEffect

import T.W_2

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.ui.platform.LocalScrollCaptureInProgress

import n0.D0_2
import androidx.compose.runtime.State
import androidx.compose.runtime.referentialEqualityPolicy
import kotlin.reflect.KProperty0

@OptIn(InternalComposeApi::class)
fun a(
    changed: Int,
    changed1: Int,
    alignment: Alignment.Horizontal,
    modifier: Modifier,
    overscrollEffect: OverscrollEffect,
    scrollBehavior: FlingBehavior,
    arrangement: Arrangement.Vertical,
    contentPadding: PaddingValues,
    state: LazyListState,
    composer: Composer,
    content: Function1<*, *>,
    userScrollEnabled: Boolean
) {
    val composerImpl = composer.startRestartGroup(924924659)
    // Bit flags recording which arguments changed since the last composition.
    var dirty: Int
    if ((changed and 6) == 0) {
        // The field becomes 2 when changed reports the argument and 1 otherwise, so 4 or 2 in place, and
        // the caller's other bits are kept.
        dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // Each later argument has its own three-bit field, three bits higher: state at 4-6,
    // contentPadding at 7-9, the constant false at 10-12, each set to 2 when changed and 1
    // otherwise.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(state)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(contentPadding)) 256 else 128)
    }
    // This is value 1 at bits 10-12; the content field in dirtyExtra uses the same bits and reuses
    // it.
    val unchangedBit = 1024
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changed(false)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changed(true)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changed(scrollBehavior)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.changed(userScrollEnabled)) 1048576 else 524288)
    }
    // Or-ing 0x6000000 fixes the field at bits 25-27 at 3, whose lowest bit is set, so that field
    // never blocks skipping.
    val dirtyWithEffect = (if ((changed and 0xc00000) == 0) {
        dirty or (if (composerImpl.changed(overscrollEffect)) 8388608 else 4194304)
    } else {
        dirty
    }) or 0x6000000
    val dirtyFlags = if ((changed and 0x30000000) == 0) {
        dirtyWithEffect or (if (composerImpl.changed(alignment)) 536870912 else 268435456)
    } else {
        dirtyWithEffect
    }
    // Here arrangement holds bits 1-3 and content bits 10-12; or-ing 0x1b0 fixes the two fields
    // between them, bits 4-6 and 7-9, at 3.
    var dirtyExtra = (if ((changed1 and 6) == 0) {
        (if (composerImpl.changed(arrangement)) 4 else 2) or changed1
    } else {
        changed1
    }) or 0x1b0
    if ((changed1 and 0xc00) == 0) {
        dirtyExtra = dirtyExtra or (if (composerImpl.changedInstance(content)) 2048 else unchangedBit)
    }
    // The body is skipped only when bit 0 is clear, every field has its lowest bit set, as with
    // 1 or 3, and the composer is skipping; 0x12492492 and 0x492 mark exactly those bits.
    if ((dirtyFlags and 0x12492493) != 306783378 || (dirtyExtra and 0x493) != 1170 || !composerImpl.skipping) {
        // Moves the state field from bits 4-6 to 1-3: a changed state, 32 in dirtyFlags, becomes
        // 4, which the test below treats as changed, while an unchanged 16 becomes 2 and keeps any
        // remembered provider.
        val stateBits = (dirtyFlags shr 3) and 0xe
        val contentStateBits = ((dirtyExtra shr 6) and 0x70) or stateBits
        val latestContent = rememberUpdatedState(content, composerImpl)
        // The provider is rebuilt when the state field holds 2, or when it holds 0 or 4 and above
        // and changed(state) is true.
        val invalidateProvider =
            ((((contentStateBits and 0xe) xor 6) > 4 && composerImpl.changed(state)) || (contentStateBits and 6) == 4)
        // Remembered slots are read back in the order they were written, so the provider, W_2,
        // scope and policy blocks must keep this order.
        var providerSlot = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (invalidateProvider || providerSlot == empty) {
            val keyIndices = e_2()
            keyIndices.a = mutableIntStateOf(Int.MAX_VALUE)
            keyIndices.b = mutableIntStateOf(Int.MAX_VALUE)
            val policy = referentialEqualityPolicy<Any?>()
            // Built over the rememberUpdatedState holder rather than content itself, so a new
            // content lambda reaches it without rebuilding this slot, which only state changes
            // invalidate.
            val contentState = derivedStateOf(policy, b0_2(latestContent, 1))
            val providerState = derivedStateOf(policy, r_2(contentState, state, keyIndices))
            // The slot holds q_2 over providerState's value getter, later cast to KProperty0 and
            // given to LazyLayout as its item provider.
            providerSlot = q_2(providerState, State::class.java, "value", "getValue()Ljava/lang/Object;", 0)
            composerImpl.updateRememberedValue(providerSlot)
        }
        val itemProvider = providerSlot as KProperty0<*>
        val shifted = dirtyFlags shr 9
        // This pairs the field at bits 13-15, filled from changed(true), with the state field.
        val semanticsBits = (shifted and 0x70) or stateBits
        val stateChanged =
            ((((semanticsBits and 0xe) xor 6) > 4 && composerImpl.changed(state)) || (semanticsBits and 6) == 4)
        val invalidateSemantics =
            ((((semanticsBits and 0x70) xor 0x30) > 32 && composerImpl.changed(true)) || (semanticsBits and 0x30) == 32) or
                stateChanged
        var semanticsSlot = composerImpl.rememberedValue()
        if (invalidateSemantics || semanticsSlot == empty) {
            semanticsSlot = f_2(state)
            composerImpl.updateRememberedValue(semanticsSlot)
        }
        val semanticState = semanticsSlot as W_2
        var scopeSlot = composerImpl.rememberedValue()
        // Filled only when the slot is empty, from the composer's applyCoroutineContext; no
        // argument change replaces it.
        if (scopeSlot == empty) {
            val emptyContext: DisposableEffectScope = n0.I_2.a
            val context = composerImpl.applyCoroutineContext
            val scopeHolder = D0_2(context)
            composerImpl.updateRememberedValue(scopeHolder)
            scopeSlot = scopeHolder
        }
        val coroutineScope = scopeSlot as CoroutineScope
        val localContext = composerImpl.consume(LocalGraphicsContext) as GraphicsContext
        // This is null during a scroll capture; it and the graphics context are checked with
        // changed on every composition, so a change in either rebuilds the policy.
        val modeDependent: Any? = if (!(composerImpl.consume(LocalScrollCaptureInProgress) as Boolean)) T.q0_2.a else null
        val extraShifted = dirtyExtra shl 18
        // Repacks fields into the layout the checks below read: bits 4-15 stay, the fixed field
        // moves from 25-27 to 16-18, alignment from 28-30 to 19-21, dirtyExtra's fixed fields to
        // 22-24 and 25-27, and arrangement from dirtyExtra bits 1-3 to 28-30.
        val policyBits = (dirtyFlags and 0xfff0) or (shifted and 0x70000) or (shifted and 0x380000) or
            (extraShifted and 0x1c00000) or (extraShifted and 0xe000000) or ((dirtyExtra shl 27) and 0x70000000)
        val stateInvalid =
            ((((policyBits and 0x70) xor 0x30) > 32 && composerImpl.changed(state)) || (policyBits and 0x30) == 32)
        val invalidatePolicy =
            ((((policyBits and 0x380) xor 0x180) > 256 && composerImpl.changed(contentPadding)) || (policyBits and 0x180) == 256) or
                stateInvalid or
                ((((policyBits and 0x1c00) xor 0xc00) > 2048 && composerImpl.changed(false)) || (policyBits and 0xc00) == 2048) or
                ((((0xe000 and policyBits) xor 0x6000) > 16384 && composerImpl.changed(true)) || (policyBits and 0x6000) == 16384) or
                ((((policyBits and 0x380000) xor 0x180000) > 1048576 && composerImpl.changed(alignment)) || (policyBits and 0x180000) == 1048576) or
                (((policyBits and 0x1c00000) xor 0xc00000) > 8388608 && composerImpl.changed(null)) or
                (((policyBits and 0xe000000) xor 0x6000000) > 67108864 && composerImpl.changed(null)) or
                ((((policyBits and 0x70000000) xor 0x30000000) > 536870912 && composerImpl.changed(arrangement)) || (policyBits and 0x30000000) == 536870912) or
                composerImpl.changed(localContext) or
                composerImpl.changed(modeDependent)
        var policySlot = composerImpl.rememberedValue()
        if (invalidatePolicy || policySlot == empty) {
            val newPolicy = v_2(
                state, contentPadding, itemProvider, arrangement, coroutineScope, localContext, modeDependent, alignment
            )
            composerImpl.updateRememberedValue(newPolicy)
            policySlot = newPolicy
        }
        val measurePolicy = policySlot as Function2<*, *, *>
        val orientation = Orientation.Vertical
        val extraModifier: Modifier
        // Both branches call startReplaceGroup with a key of their own and end with endReplaceGroup().
        if (userScrollEnabled) {
            // Distinct keys keep the g_2 slot of this branch apart from the empty other branch, so
            // toggling userScrollEnabled does not read a slot written under the other setting.
            composerImpl.startReplaceGroup(-1513147781)
            val modifierBits = ((dirtyFlags shr 21) and 0x70) or stateBits
            val invalidateModifier =
                ((((modifierBits and 0xe) xor 6) > 4 && composerImpl.changed(state)) || (modifierBits and 6) == 4) or
                    (((modifierBits and 0x70) xor 0x30) > 32 && composerImpl.changed(0))
            var modifierSlot = composerImpl.rememberedValue()
            if (invalidateModifier || modifierSlot == empty) {
                modifierSlot = g_2(state)
                composerImpl.updateRememberedValue(modifierSlot)
            }
            extraModifier = androidx.compose.foundation.lazy.layout.a_2.a(modifierSlot as g_2, state.n, orientation)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-1512720880)
            composerImpl.endReplaceGroup()
            extraModifier = Modifier
        }
        // The chain starts with the caller's modifier, then adds the e_2 modifier built from the
        // item provider, W_2 value and orientation, then extraModifier, and g_2.a wraps it with
        // the scroll arguments.
        LazyLayout(
            itemProvider,
            androidx.compose.foundation.g_2.a(
                androidx.compose.foundation.lazy.layout.e_2.a(
                    modifier.then(state.k).then(state.l),
                    itemProvider,
                    semanticState,
                    orientation,
                    userScrollEnabled
                ).then(extraModifier).then(state.m.k),
                state,
                orientation,
                userScrollEnabled,
                scrollBehavior,
                state.f,
                false,
                overscrollEffect,
                null
            ),
            state.o,
            measurePolicy,
            composerImpl,
            0
        )
    } else {
        // When every field is unchanged, skipToGroupEnd() is called in place of the body.
        composerImpl.skipToGroupEnd()
    }
    // When endRestartGroup returns a scope, it is given s_2, built from the caller's original
    // changed and changed1 rather than the dirty values, plus every other argument.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(s_2(
            changed, changed1, alignment, modifier, overscrollEffect, scrollBehavior, arrangement,
            contentPadding, state, content, userScrollEnabled
        ))
    }
}
