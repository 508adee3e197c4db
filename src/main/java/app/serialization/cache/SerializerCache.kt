/*
 * Caches serializer lookups by class and by the list of type arguments. The computation's Result
 * is stored for each key, so later calls with the same key reuse it, failures included. Each
 * class's entry sits behind a soft reference, so the garbage collector may clear it, and it is
 * rebuilt on the next use.
 */
package app.serialization.cache

import app.serialization.SerializerFactory
import java.lang.ref.SoftReference
import java.util.Collections
import java.util.HashMap
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.A_2
import kotlinx.serialization.internal.G_2
import kotlinx.serialization.internal.H_2
import kotlinx.serialization.internal.i_2
import kotlinx.serialization.internal.t_2

internal class SerializerCache : H_2 {
    val cache: Any
    val computation: Any

    constructor(computation: (KClass<Any>, List<KType>) -> KSerializer<Any?>?) {
        this.cache = i_2<G_2<Any?>>()
        this.computation = computation
    }

    constructor(computation: SerializerFactory) {
        this.cache = Collections.synchronizedMap(HashMap<Any, Any>())
        this.computation = computation
    }

    /**
     * The types are wrapped in t_2 to form the key. An exception from the computation is caught by
     * runCatching and cached as a failed Result, so it is not retried.
     */
    @Suppress("UNCHECKED_CAST")
    override fun a(clazz: KClass<Any>, types: ArrayList<KType>): Result<KSerializer<Any?>?> {
        val classValueEntry = (cache as i_2<G_2<Any?>>).get(clazz.java) as A_2<G_2<Any?>>

        // Double-checked creation of the per-class entry kept behind a soft reference
        val serializers: G_2<Any?> = classValueEntry.a.get()
            ?: synchronized(classValueEntry) {
                // This is read again inside the lock, so threads that both missed the first check
                // share one new entry.
                classValueEntry.a.get()
                    ?: G_2<Any?>().also { classValueEntry.a = SoftReference(it) }
            }

        val wrappedTypes = types.map { t_2(it) }
        return serializers.a.getOrPut(wrappedTypes) {
            runCatching {
                (computation as Function2<KClass<Any>, List<KType>, KSerializer<Any?>?>).invoke(clazz, types)
            }
        }
    }
}
