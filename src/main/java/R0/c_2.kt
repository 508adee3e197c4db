package R0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class c_2(initialValue: a_2) : b {
    @JvmField
    val a: MutableState<*> = mutableStateOf(initialValue)

    /**
     * The cast expects mutableStateOf to return a state holding an a_2. Anything else throws
     * ClassCastException.
     */
    override fun a(): Int = ((a as MutableState<*>).value as a_2).a
}
