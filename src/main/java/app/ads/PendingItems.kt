/*
 * Holds one shared, unsynchronized list of untyped items for the whole process.
 */
package app.ads

object PendingItems {
    val items: ArrayList<Any> = ArrayList()
}
