package R

import Y0.Y_2

// Placement block that places nothing.
class y_2(i: Int) : kotlin.jvm.internal.Lambda<Unit>(i), (Y_2.a_2) -> Unit {

    override fun invoke(scope: Y_2.a_2) {}

    companion object {
        /**
         * This instance is shared. invoke keeps no state, so one object serves every caller.
         */
        @JvmField
        val a = y_2(1)
    }
}
