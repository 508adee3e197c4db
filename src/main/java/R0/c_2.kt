package R0

import androidx.compose.runtime.p_2

import n0.L0_2
import n0.g0_2

class c_2(initialValue: a_2) : b {
    @JvmField
    val a: g0_2 = p_2.g(initialValue)

    /**
     * The cast expects p_2.g to return an L0_2 holding an a_2. Anything else throws
     * ClassCastException.
     */
    override fun a(): Int = ((a as L0_2).value as a_2).a
}
