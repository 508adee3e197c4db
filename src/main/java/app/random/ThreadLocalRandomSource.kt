/*
 * Serves every PlatformRandom call from the calling thread's ThreadLocalRandom, fetched fresh each
 * time. Ranges include from and exclude until, and from >= until throws.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import randombase.PlatformRandom

class ThreadLocalRandomSource : PlatformRandom(){
    override fun nextInt2(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from,until)
    }

    override val random: Random
        get() = ThreadLocalRandom.current()

    override fun nextLong2(from: Long, until: Long): Long {
        return ThreadLocalRandom.current().nextLong(from,until)
    }
}
