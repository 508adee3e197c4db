/*
 * A Cache.Key that carries a plain integer, usable as DiskCache's metadata key.
 */
package app.cache

class CacheVersion(val value: Int) : Cache.Key()
