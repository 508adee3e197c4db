package collect.holder

import store.MapStore
import java.util.LinkedHashMap

// The map argument is accepted but not kept.
class LinkedMapHolder constructor(
    store: MapStore, value: LinkedHashMap<*, *>?
) {
    /**
     * Nullable in type only; the constructor always assigns a store.
     */
    val store: MapStore? = store

}
