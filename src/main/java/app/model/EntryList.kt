/*
 * Holds a growable list of entries that callers read and change directly.
 */
package app.model

class EntryList {
    val items = ArrayList<Entry>()
}
