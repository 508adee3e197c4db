/*
 * Wraps an opened BufferedSource as a Cache whose version is the given key. The source getter and
 * close share one lock, so after close each read of source throws IllegalStateException.
 */
package app.cache

import coil.util.closeQuietly
import okio.BufferedSource
import okio.FileSystem
import java.io.File

class DiskCache(
  private val bufferedSource: BufferedSource?,
  directory: () -> File,
  private val metadata: Cache.Key,
) : Cache() {
  @get:Synchronized
  override val source: BufferedSource
    get() {
      check(!closed) { "closed" }
      // No file backs this source, so a missing buffer fails with a NullPointerException.
      if (bufferedSource == null) {
        FileSystem.SYSTEM.k(null!!)
      }
      return bufferedSource
    }

  override val version: Key
    get() = metadata

  private var closed = false

  @Synchronized
  override fun close() {
    closed = true
    // closeQuietly swallows close errors, so close does not throw from here.
    bufferedSource?.closeQuietly()
  }
}
