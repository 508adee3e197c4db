package randombase

import java.util.Random

/**
 * Random source backed by a java.util.Random that subclasses supply.
 */
abstract class PlatformRandom {
    /**
     * Abstract, so each subclass picks the java.util.Random instance and how it is seeded.
     */
    abstract val random: Random

    abstract fun nextInt2(from: Int, until: Int): Int

    abstract fun nextLong2(from: Long, until: Long): Long
}
