/*
 * Holds five shared Pool instances, each built with the argument 10.
 */
package app.content

import pool.Pool

internal object BufferPools {
    val smallPool = Pool(10)
    val mediumPool: Pool = Pool(10)
    val largePool: Pool = Pool(10)
    val tinyPool = Pool(10)
    val hugePool = Pool(10) }
