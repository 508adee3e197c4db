@file:JvmName("w_2")

package R

import kotlinx.coroutines.CoroutineScope

import I.b0_2

import I0.f0_2

import J.o0_2

import T.W_2

import androidx.compose.foundation.gestures.Orientation

import b1.A0_2

import n0.D0_2
import n0.V0_2
import n0.q0_2

/**
 * Each argument owns a 3-bit field in changed or changed1, starting at bit 1, and bit 0 is kept
 * apart. A field left at 0 by the caller is filled in below.
 */
fun a(
    changed: Int,
    changed1: Int,
    alignment: B0.f_2.a_2,
    modifier: B0.j_2,
    overscrollEffect: o0_2,
    scrollBehavior: L.h_2,
    arrangement: P.b.k_2,
    contentPadding: P.G_2,
    state: H_2,
    composer: androidx.compose.runtime.a_2,
    content: Function1<*, *>,
    userScrollEnabled: Boolean
) {
    val composerImpl = composer.r(924924659)
    // Bit flags recording which arguments changed since the last composition.
    var dirty: Int
    if ((changed and 6) == 0) {
        // The field becomes 2 when K reports the argument and 1 otherwise, so 4 or 2 in place, and
        // the caller's other bits are kept.
        dirty = (if (composerImpl.K(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.K(state)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.K(contentPadding)) 256 else 128)
    }
    val unchangedBit = 1024
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.c(false)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.c(true)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.K(scrollBehavior)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.c(userScrollEnabled)) 1048576 else 524288)
    }
    val dirtyWithEffect = (if ((changed and 0xc00000) == 0) {
        dirty or (if (composerImpl.K(overscrollEffect)) 8388608 else 4194304)
    } else {
        dirty
    }) or 0x6000000
    val dirtyFlags = if ((changed and 0x30000000) == 0) {
        dirtyWithEffect or (if (composerImpl.K(alignment)) 536870912 else 268435456)
    } else {
        dirtyWithEffect
    }
    var dirtyExtra = (if ((changed1 and 6) == 0) {
        (if (composerImpl.K(arrangement)) 4 else 2) or changed1
    } else {
        changed1
    }) or 0x1b0
    if ((changed1 and 0xc00) == 0) {
        // unchangedBit also serves as field value 1 for content at bits 10-12.
        dirtyExtra = dirtyExtra or (if (composerImpl.l(content)) 2048 else unchangedBit)
    }
    // The body is skipped only when bit 0 is clear and every field has its lowest bit set, as with
    // 1 or 3; 0x12492492 and 0x492 mark exactly those bits.
    if (composerImpl.C(dirtyFlags and 1, (dirtyFlags and 0x12492493) != 306783378 || (dirtyExtra and 0x493) != 1170)) {
        // This moves the state field from bits 4-6 down to bits 1-3, so the 0xe test pattern can
        // be used.
        val stateBits = (dirtyFlags shr 3) and 0xe
        val contentStateBits = ((dirtyExtra shr 6) and 0x70) or stateBits
        val latestContent = androidx.compose.runtime.p_2.h(content, composerImpl)
        // The provider is rebuilt when the state field holds 2, or when it holds 0 or 4 and above
        // and K(state) is true.
        val invalidateProvider =
            ((((contentStateBits and 0xe) xor 6) > 4 && composerImpl.K(state)) || (contentStateBits and 6) == 4)
        var providerSlot = composerImpl.f()
        val empty = androidx.compose.runtime.a_2.a_3.a
        // The slot is empty only on the first pass. Later passes reuse the stored provider unless
        // it is invalidated.
        if (invalidateProvider || providerSlot == empty) {
            val keyIndices = e_2()
            keyIndices.a = androidx.compose.runtime.n_2.a(Int.MAX_VALUE)
            keyIndices.b = androidx.compose.runtime.n_2.a(Int.MAX_VALUE)
            val policy = q0_2.b
            val contentState = androidx.compose.runtime.p_2.d(policy, b0_2(latestContent, 1))
            val providerState = androidx.compose.runtime.p_2.d(policy, r_2(contentState, state, keyIndices))
            providerSlot = q_2(providerState, V0_2::class.java, "value", "getValue()Ljava/lang/Object;", 0)
            composerImpl.E(providerSlot)
        }
        val itemProvider = providerSlot as Fk.j_2
        val shifted = dirtyFlags shr 9
        // This pairs the field at bits 13-15, filled from c(true), with the state field.
        val semanticsBits = (shifted and 0x70) or stateBits
        val stateChanged =
            ((((semanticsBits and 0xe) xor 6) > 4 && composerImpl.K(state)) || (semanticsBits and 6) == 4)
        val invalidateSemantics =
            ((((semanticsBits and 0x70) xor 0x30) > 32 && composerImpl.c(true)) || (semanticsBits and 0x30) == 32) or
                stateChanged
        var semanticsSlot = composerImpl.f()
        if (invalidateSemantics || semanticsSlot == empty) {
            semanticsSlot = f_2(state)
            composerImpl.E(semanticsSlot)
        }
        val semanticState = semanticsSlot as W_2
        var scopeSlot = composerImpl.f()
        // The scope holder is stored once and never replaced, because only the empty check guards
        // it.
        if (scopeSlot == empty) {
            val emptyContext: n0.F_2 = n0.I_2.a
            val context = composerImpl.z()
            val scopeHolder = D0_2(context)
            composerImpl.E(scopeHolder)
            scopeSlot = scopeHolder
        }
        val coroutineScope = scopeSlot as CoroutineScope
        val localContext = composerImpl.v(A0_2.g_4) as f0_2
        val modeDependent: Any? = if (!(composerImpl.v(A0_2.v_3) as Boolean)) T.q0_2.a else null
        val extraShifted = dirtyExtra shl 18
        // The fields the measure policy reads are repacked into fixed positions, so each can take
        // the same xor test.
        val policyBits = (dirtyFlags and 0xfff0) or (shifted and 0x70000) or (shifted and 0x380000) or
            (extraShifted and 0x1c00000) or (extraShifted and 0xe000000) or ((dirtyExtra shl 27) and 0x70000000)
        val stateInvalid =
            ((((policyBits and 0x70) xor 0x30) > 32 && composerImpl.K(state)) || (policyBits and 0x30) == 32)
        val invalidatePolicy =
            ((((policyBits and 0x380) xor 0x180) > 256 && composerImpl.K(contentPadding)) || (policyBits and 0x180) == 256) or
                stateInvalid or
                ((((policyBits and 0x1c00) xor 0xc00) > 2048 && composerImpl.c(false)) || (policyBits and 0xc00) == 2048) or
                ((((0xe000 and policyBits) xor 0x6000) > 16384 && composerImpl.c(true)) || (policyBits and 0x6000) == 16384) or
                ((((policyBits and 0x380000) xor 0x180000) > 1048576 && composerImpl.K(alignment)) || (policyBits and 0x180000) == 1048576) or
                (((policyBits and 0x1c00000) xor 0xc00000) > 8388608 && composerImpl.K(null)) or
                (((policyBits and 0xe000000) xor 0x6000000) > 67108864 && composerImpl.K(null)) or
                ((((policyBits and 0x70000000) xor 0x30000000) > 536870912 && composerImpl.K(arrangement)) || (policyBits and 0x30000000) == 536870912) or
                // Kotlin's or evaluates every operand, so each call here runs on every pass. The
                // last two have no field and are checked every time.
                composerImpl.K(localContext) or
                composerImpl.K(modeDependent)
        var policySlot = composerImpl.f()
        if (invalidatePolicy || policySlot == empty) {
            val newPolicy = v_2(
                state, contentPadding, itemProvider, arrangement, coroutineScope, localContext, modeDependent, alignment
            )
            composerImpl.E(newPolicy)
            policySlot = newPolicy
        }
        val measurePolicy = policySlot as Function2<*, *, *>
        val orientation = Orientation.Vertical
        val extraModifier: B0.j_2
        // Both branches call L with a key of their own and end with T(false).
        if (userScrollEnabled) {
            composerImpl.L(-1513147781)
            val modifierBits = ((dirtyFlags shr 21) and 0x70) or stateBits
            val invalidateModifier =
                ((((modifierBits and 0xe) xor 6) > 4 && composerImpl.K(state)) || (modifierBits and 6) == 4) or
                    (((modifierBits and 0x70) xor 0x30) > 32 && composerImpl.h(0))
            var modifierSlot = composerImpl.f()
            if (invalidateModifier || modifierSlot == empty) {
                modifierSlot = g_2(state)
                composerImpl.E(modifierSlot)
            }
            extraModifier = androidx.compose.foundation.lazy.layout.a_2.a(modifierSlot as g_2, state.n, orientation)
            composerImpl.T(false)
        } else {
            composerImpl.L(-1512720880)
            composerImpl.T(false)
            extraModifier = B0.j_2.a_2.a
        }
        T.F_2.a(
            itemProvider,
            androidx.compose.foundation.g_2.a(
                androidx.compose.foundation.lazy.layout.e_2.a(
                    modifier.I(state.k).I(state.l),
                    itemProvider,
                    semanticState,
                    orientation,
                    userScrollEnabled
                ).I(extraModifier).I(state.m.k),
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
        // When every field is unchanged, x() is called in place of the body.
        composerImpl.x()
    }
    val scope = composerImpl.V()
    if (scope != null) {
        // s_2 captures every argument so this call can run again with the same inputs.
        scope.d = s_2(
            changed, changed1, alignment, modifier, overscrollEffect, scrollBehavior, arrangement,
            contentPadding, state, content, userScrollEnabled
        )
    }
}
