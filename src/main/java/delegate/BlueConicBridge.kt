package delegate

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Holds a view binding (or any value) that is set once the view exists: reading it before the
 * first write throws, like Delegates.notNull.
 */
class BlueConicBridge<T : Any> : ReadWriteProperty<Any?, T> {
    /**
     * Null only before the first write; T is non-null, so a set value can never be cleared.
     */
    private var value: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        value ?: throw IllegalStateException("Property ${property.name} should be initialized before get.")

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
}
