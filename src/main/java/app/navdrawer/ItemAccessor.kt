/*
 * Looks up the item at an index and returns its content type through nullKey.
 */
package app.navdrawer

class ItemAccessor(val nullKey: NullKeyFunction, val items: List<Any>) :
    Function1<Int, Any?> {
    override fun invoke(it: Int): Any? {
        val item = items[it]
        return nullKey.invoke(item)
    }
}
