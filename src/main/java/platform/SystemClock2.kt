package platform

import Ik.e_2

class SystemClock2 : Ik.a_2 {
    /**
     * Uses wall-clock milliseconds since the epoch, so values can jump when the system clock is
     * changed.
     */
    override fun a(): e_2 = e_2.a(System.currentTimeMillis())
}
